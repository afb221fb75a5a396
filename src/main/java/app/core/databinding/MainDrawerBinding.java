/*
 * Collects 87 views, among them two DrawerLayouts, five RecyclerViews, a ViewFlipper and a
 * ProgressBar, into public final fields. An instance is built either from 120 explicit constructor
 * arguments or through bind, which looks views up under a given root. The constructor stores the
 * arguments that have a field and lets the other 33 fill positions. bind passes an id lookup for
 * some positions and a null literal for the rest, so a field can be null because the lookup found
 * nothing or because bind never looks it up, and callers must null-check before use unless they
 * know the view was supplied.
 */
package app.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvevel.lg.Customs.MovableFloatingActionBtn;
import com.live.raja.baji.R;

/**
 * Every field is final and set once in the constructor, so an instance is fixed after
 * construction, and pointing a field at another view means building a new binding. The fields are
 * declared in the same order as the kept constructor arguments and their assignments.
 */
public final class MainDrawerBinding {
    /**
     * drawerMain is one of two DrawerLayout fields, as the first argument, with drawerSecondary as
     * the twenty-second; through bind, drawerMain comes from a lookup while drawerSecondary is
     * always null.
     */
    public final DrawerLayout drawerMain;
    public final ConstraintLayout root;
    public final ImageView menuIcon;
    public final TextView titleText;
    public final LinearLayout sectionOne;
    public final TextView sectionOneTitle;
    public final LinearLayout sectionTwo;
    public final TextView sectionTwoTitle;
    public final LinearLayout sectionThree;
    public final ImageView sectionThreeIcon;
    public final TextView sectionThreeTitle;
    /**
     * Through bind, mainList and secondList are always null; of the RecyclerView fields, only
     * liveChatList, cardRecycler and platformWalletList are looked up there.
     */
    public final RecyclerView mainList;
    public final Button actionButton;
    public final LinearLayout buttonRow;
    /**
     * avatarImage and userName are looked up by bind, but sectionOne through sectionThreeTitle,
     * mainList, actionButton and buttonRow before them all get null.
     */
    public final ImageView avatarImage;
    public final TextView userName;
    public final RecyclerView secondList;
    public final ImageView searchIcon;
    public final DrawerLayout drawerSecondary;
    public final LinearLayout navContainer;
    public final ImageView navIcon;
    public final LinearLayout bottomBar;
    /**
     * floatingButton is declared as MovableFloatingActionBtn rather than a platform type; in bind
     * the lookup's generic return is cast to this type, so a view of another class under that id
     * throws ClassCastException when bind runs.
     */
    public final MovableFloatingActionBtn floatingButton;
    public final TextView homeLabel;
    public final View announcementBadge;
    public final TextView dividerLabel;
    public final View splashView;
    /**
     * bind sets balanceText, userIdText and splashView from lookups, while dividerLabel and
     * statusRow stay null.
     */
    public final TextView balanceText;
    public final LinearLayout statusRow;
    public final TextView userIdText;
    public final LinearLayout hintRow;
    public final ConstraintLayout contentPanel;
    public final TextView contentTitle;
    public final ImageView homeButton;
    public final LinearLayout contentRow;
    /**
     * bind looks up the ViewFlipper, while its neighbours flipperLeft and flipperRight receive
     * null, so code that uses the side rows must handle null when the binding came from bind.
     */
    public final ViewFlipper bannerFlipper;
    public final LinearLayout flipperLeft;
    public final LinearLayout flipperRight;
    public final ConstraintLayout moreMenu;
    public final LinearLayout overlayRow;
    public final ImageView overlayIcon;
    /**
     * bind looks up footerMenu but passes null for footerList and footerTitle, while balancePopup
     * and balanceArrow between them are looked up.
     */
    public final LinearLayout footerMenu;
    public final ListView footerList;
    public final RelativeLayout balancePopup;
    public final TextView footerTitle;
    public final ImageView balanceArrow;
    public final RecyclerView liveChatList;
    public final ConstraintLayout cardPanel;
    public final ImageView cardIcon;
    public final RecyclerView cardRecycler;
    /**
     * bind looks up cardImageTwo and cardRecycler but passes null for cardImageOne, cardPanel,
     * cardIcon, cardTitle and every cardBody and cardFooter field.
     */
    public final ImageView cardImageOne;
    public final ImageView cardImageTwo;
    public final TextView cardTitle;
    public final ConstraintLayout cardBody;
    public final ConstraintLayout cardFooter;
    public final ImageView cardFooterIcon;
    public final TextView cardFooterText;
    public final ImageView cardFooterImage;
    /**
     * bind looks up sideMenu, sideMenuHandle and sideMenuArrow but passes null for listPanelFooter
     * between them, and for listBody, listFooter, listFooterIcon and listFooterRow after them.
     */
    public final ConstraintLayout sideMenu;
    public final ConstraintLayout listPanelFooter;
    public final LinearLayout sideMenuHandle;
    public final ImageView sideMenuArrow;
    public final ConstraintLayout listBody;
    public final ConstraintLayout listFooter;
    public final ImageView listFooterIcon;
    public final LinearLayout listFooterRow;
    /**
     * refreshIcon, toolIconTwo and toolIconThree (arguments 94 to 96) are looked up by bind, and
     * every other field whose name starts with tool stays null there.
     */
    public final ImageView refreshIcon;
    public final ImageView toolIconTwo;
    public final ImageView toolIconThree;
    public final View toolDivider;
    public final TextView toolLabel;
    public final LinearLayout toolRow;
    public final TextView toolTitle;
    public final ConstraintLayout toolPanel;
    public final View toolSeparator;
    public final TextView toolSubtitle;
    public final ImageView toolImage;
    public final ImageView toolAction;
    public final TextView progressLabel;
    public final TextView progressTitle;
    /**
     * Of the progress fields, bind looks up only progressBar; progressLabel, progressTitle,
     * progressText, progressRow, progressPanel, progressStatus and progressIcon are always null
     * there.
     */
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final LinearLayout progressRow;
    public final ConstraintLayout progressPanel;
    public final TextView progressStatus;
    public final RecyclerView platformWalletList;
    public final ImageView progressIcon;

    /**
     * Takes 120 arguments and keeps 87 of them; the rest, including fourteen Guidelines (guideA to
     * guideN) and icons such as leftIcon, rightIcon and statusIcon, only occupy positions. Because
     * so many neighbours share a type, adding or removing a parameter shifts every later argument,
     * and the call in bind must follow the same order, or views land in the wrong fields while the
     * code may still compile.
     */
    public MainDrawerBinding(DrawerLayout drawerMain,
                             ConstraintLayout root,
                             ImageView menuIcon,
                             ImageView leftIcon,
                             ImageView rightIcon,
                             TextView titleText,
                             LinearLayout sectionOne,
                             TextView sectionOneTitle,
                             LinearLayout sectionTwo,
                             TextView sectionTwoTitle,
                             LinearLayout sectionThree,
                             ImageView sectionThreeIcon,
                             TextView sectionThreeTitle,
                             RecyclerView mainList,
                             Button actionButton,
                             LinearLayout buttonRow,
                             ImageView avatarImage,
                             TextView userName,
                             RecyclerView secondList,
                             ImageView searchIcon,
                             RelativeLayout mainContent,
                             DrawerLayout drawerSecondary,
                             LinearLayout navContainer,
                             ImageView navIcon,
                             LinearLayout bottomBar,
                             MovableFloatingActionBtn floatingButton,
                             ImageView bottomIcon,
                             TextView homeLabel,
                             View announcementBadge,
                             ImageView actionIcon,
                             TextView dividerLabel,
                             LinearLayout middleRow,
                             View splashView,
                             ImageView statusIcon,
                             TextView balanceText,
                             LinearLayout statusRow,
                             TextView userIdText,
                             LinearLayout hintGroup,
                             ImageView hintIcon,
                             Guideline guideA,
                             Guideline guideB,
                             Guideline guideC,
                             Guideline guideD,
                             Guideline guideE,
                             Guideline guideF,
                             Guideline guideG,
                             Guideline guideH,
                             Guideline guideI,
                             Guideline guideJ,
                             Guideline guideK,
                             Guideline guideL,
                             Guideline guideM,
                             Guideline guideN,
                             LinearLayout hintRow,
                             ConstraintLayout contentPanel,
                             LinearLayout searchRow,
                             TextView contentTitle,
                             ImageView homeButton,
                             LinearLayout contentRow,
                             ViewFlipper bannerFlipper,
                             LinearLayout flipperLeft,
                             LinearLayout flipperRight,
                             ConstraintLayout moreMenu,
                             LinearLayout overlayRow,
                             ImageView overlayIcon,
                             LinearLayout footerMenu,
                             ListView footerList,
                             RelativeLayout balancePopup,
                             TextView footerTitle,
                             ImageView balanceArrow,
                             RecyclerView liveChatList,
                             ConstraintLayout cardPanel,
                             ImageView cardIcon,
                             RecyclerView cardRecycler,
                             ImageView cardImageOne,
                             ImageView cardImageTwo,
                             TextView cardTitle,
                             RelativeLayout cardContainer,
                             ImageView cardBadge,
                             ConstraintLayout cardBody,
                             ConstraintLayout cardFooter,
                             ImageView cardFooterIcon,
                             LinearLayout cardFooterRow,
                             TextView cardFooterText,
                             ImageView cardFooterImage,
                             ConstraintLayout sideMenu,
                             ConstraintLayout listPanelFooter,
                             LinearLayout sideMenuHandle,
                             ImageView sideMenuArrow,
                             ConstraintLayout listBody,
                             ConstraintLayout listFooter,
                             ImageView listFooterIcon,
                             LinearLayout listFooterRow,
                             ImageView refreshIcon,
                             ImageView toolIconTwo,
                             ImageView toolIconThree,
                             View toolDivider,
                             ImageView toolLabelIcon,
                             TextView toolLabel,
                             LinearLayout toolRow,
                             TextView toolTitle,
                             LinearLayout toolTitleRow,
                             ConstraintLayout toolPanel,
                             View toolSeparator,
                             ImageView toolValue,
                             TextView toolSubtitle,
                             ConstraintLayout toolContainer,
                             ImageView toolImage,
                             ImageView toolAction,
                             TextView progressLabel,
                             TextView progressTitle,
                             ProgressBar progressBar,
                             TextView progressText,
                             LinearLayout progressRow,
                             ConstraintLayout progressPanel,
                             ImageView progressIconStart,
                             TextView progressStatus,
                             RecyclerView platformWalletList,
                             LinearLayout progressFooterRow,
                             ImageView progressIcon) {
        // Assignments follow field order, and every final field must be assigned exactly once on
        // this path or the class will not compile; arguments without a field simply have no
        // assignment.
        this.drawerMain = drawerMain;
        this.root = root;
        this.menuIcon = menuIcon;
        // titleText is the sixth argument, because leftIcon and rightIcon, both ImageViews like
        // menuIcon before them, sit between and are not kept.
        this.titleText = titleText;
        this.sectionOne = sectionOne;
        this.sectionOneTitle = sectionOneTitle;
        this.sectionTwo = sectionTwo;
        this.sectionTwoTitle = sectionTwoTitle;
        this.sectionThree = sectionThree;
        this.sectionThreeIcon = sectionThreeIcon;
        this.sectionThreeTitle = sectionThreeTitle;
        // Five RecyclerView arguments are kept: mainList, secondList, liveChatList, cardRecycler
        // and platformWalletList. They sit far apart in the list, but any swap among them still
        // compiles.
        this.mainList = mainList;
        this.actionButton = actionButton;
        this.buttonRow = buttonRow;
        this.avatarImage = avatarImage;
        this.userName = userName;
        this.secondList = secondList;
        this.searchIcon = searchIcon;
        // drawerSecondary is the twenty-second argument, and mainContent, the RelativeLayout just
        // before it, has no field.
        this.drawerSecondary = drawerSecondary;
        this.navContainer = navContainer;
        this.navIcon = navIcon;
        this.bottomBar = bottomBar;
        this.floatingButton = floatingButton;
        this.homeLabel = homeLabel;
        // announcementBadge, splashView, toolDivider and toolSeparator are typed only as View, so any View
        // subclass is accepted in these positions.
        this.announcementBadge = announcementBadge;
        this.dividerLabel = dividerLabel;
        this.splashView = splashView;
        this.balanceText = balanceText;
        this.statusRow = statusRow;
        this.userIdText = userIdText;
        // hintRow is argument 54, with hintGroup, hintIcon and the fourteen Guidelines (arguments
        // 38 to 53) between it and userIdText at 37.
        this.hintRow = hintRow;
        // contentPanel is argument 55 and contentTitle argument 57, and searchRow between them is
        // not kept.
        this.contentPanel = contentPanel;
        this.contentTitle = contentTitle;
        this.homeButton = homeButton;
        this.contentRow = contentRow;
        this.bannerFlipper = bannerFlipper;
        this.flipperLeft = flipperLeft;
        this.flipperRight = flipperRight;
        this.moreMenu = moreMenu;
        this.overlayRow = overlayRow;
        this.overlayIcon = overlayIcon;
        this.footerMenu = footerMenu;
        this.footerList = footerList;
        this.balancePopup = balancePopup;
        this.footerTitle = footerTitle;
        this.balanceArrow = balanceArrow;
        this.liveChatList = liveChatList;
        this.cardPanel = cardPanel;
        this.cardIcon = cardIcon;
        this.cardRecycler = cardRecycler;
        this.cardImageOne = cardImageOne;
        this.cardImageTwo = cardImageTwo;
        this.cardTitle = cardTitle;
        // cardContainer and cardBadge, arguments 78 and 79, have no field, so cardBody is argument
        // 80 and directly follows cardTitle (77) in field order.
        this.cardBody = cardBody;
        this.cardFooter = cardFooter;
        this.cardFooterIcon = cardFooterIcon;
        // cardFooterRow, argument 83, is skipped between cardFooterIcon and cardFooterText.
        this.cardFooterText = cardFooterText;
        this.cardFooterImage = cardFooterImage;
        this.sideMenu = sideMenu;
        this.listPanelFooter = listPanelFooter;
        this.sideMenuHandle = sideMenuHandle;
        this.sideMenuArrow = sideMenuArrow;
        this.listBody = listBody;
        this.listFooter = listFooter;
        this.listFooterIcon = listFooterIcon;
        this.listFooterRow = listFooterRow;
        this.refreshIcon = refreshIcon;
        this.toolIconTwo = toolIconTwo;
        this.toolIconThree = toolIconThree;
        this.toolDivider = toolDivider;
        // toolLabelIcon is skipped between toolDivider (97) and toolLabel (99), and toolTitleRow,
        // toolValue and toolContainer later in the tool group are skipped the same way.
        this.toolLabel = toolLabel;
        this.toolRow = toolRow;
        this.toolTitle = toolTitle;
        this.toolPanel = toolPanel;
        this.toolSeparator = toolSeparator;
        this.toolSubtitle = toolSubtitle;
        this.toolImage = toolImage;
        this.toolAction = toolAction;
        this.progressLabel = progressLabel;
        this.progressTitle = progressTitle;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.progressRow = progressRow;
        this.progressPanel = progressPanel;
        this.progressStatus = progressStatus;
        this.platformWalletList = platformWalletList;
        // progressIcon is the last argument, 120, and progressFooterRow at 119 and
        // progressIconStart at 116 have no field.
        this.progressIcon = progressIcon;
    }

    /**
     * Binds the views of R.layout.activity_main_drawer; a view the layout does not hold is null.
     */
    public static MainDrawerBinding bind(View root) {
        // The arguments follow the constructor's order one for one, so each lookup must sit at its
        // parameter's position: userIdText is argument 37, twenty null literals then cover
        // hintGroup through contentTitle (38 to 57), and the homeButton lookup lands at 58.
        // View.findViewById also matches the root itself when its own id is the one sought. The
        // generic return is cast to each parameter type, so a view of the wrong class under an id
        // throws ClassCastException here.
        return new MainDrawerBinding(
                root.findViewById(R.id.drawerMain),
                root.findViewById(R.id.root),
                root.findViewById(R.id.menuIcon),
                null,
                null,
                root.findViewById(R.id.titleText),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                root.findViewById(R.id.avatarImage),
                root.findViewById(R.id.userName),
                null,
                null,
                null,
                null,
                root.findViewById(R.id.navContainer),
                root.findViewById(R.id.navIcon),
                root.findViewById(R.id.bottomBar),
                root.findViewById(R.id.floatingButton),
                null,
                root.findViewById(R.id.homeLabel),
                root.findViewById(R.id.announcementBadge),
                null,
                null,
                null,
                root.findViewById(R.id.splashView),
                null,
                root.findViewById(R.id.balanceText),
                null,
                root.findViewById(R.id.userIdText),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                root.findViewById(R.id.homeButton),
                null,
                root.findViewById(R.id.bannerFlipper),
                null,
                null,
                root.findViewById(R.id.moreMenu),
                null,
                null,
                root.findViewById(R.id.footerMenu),
                null,
                root.findViewById(R.id.balancePopup),
                null,
                root.findViewById(R.id.balanceArrow),
                root.findViewById(R.id.liveChatList),
                null,
                null,
                root.findViewById(R.id.cardRecycler),
                null,
                root.findViewById(R.id.cardImageTwo),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                root.findViewById(R.id.sideMenu),
                null,
                root.findViewById(R.id.sideMenuHandle),
                root.findViewById(R.id.sideMenuArrow),
                null,
                null,
                null,
                null,
                root.findViewById(R.id.refreshIcon),
                root.findViewById(R.id.toolIconTwo),
                root.findViewById(R.id.toolIconThree),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                root.findViewById(R.id.progressBar),
                null,
                null,
                null,
                null,
                null,
                root.findViewById(R.id.platformWalletList),
                null,
                null);
    }
}
