/*
 * Builds the main screen from the drawer layout and hands each header, menu and footer view to an
 * app.core listener or callback that acts back on this activity's public fields and methods.
 * onCreate registers those listeners, fills the header and banners from stored data, then starts a
 * version check whose callback carries the loading on. refreshHomeData loads the game list for
 * mainCode into cardItems, which the card RowAdapter shows, then saves and redraws the banners and
 * asks for the country's contacts. A finished login and a return from request 10 call updateViews
 * and then refreshHomeData, while a retry calls only refreshHomeData. Game turns JSON rows into
 * the list entries that the sub-game screen also uses.
 */
package com.ixvevel.lg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.login.LoginDialog;
import app.account.login.config.ConfigParser;
import app.account.login.config.CountryPickerDialog;
import app.core.AffiliateClickListener;
import app.core.AffiliateDetailsClickListener;
import app.core.AnnouncementClickListener;
import app.core.AppSettings;
import app.core.AppUtils;
import app.core.BaseActivity;
import app.core.BonusPopupClickListener;
import app.core.CampaignListCallback;
import app.core.CheckVersionCallback;
import app.core.CloseDrawerClickListener;
import app.core.CopyUserIdClickListener;
import app.core.CustomerServiceCallback;
import app.core.CustomerServiceClickListener;
import app.core.DepositClickListener;
import app.core.FundsClickListener;
import app.core.GameClickListener;
import app.core.HomeClickListener;
import app.core.MainActivityCallback;
import app.core.MainClickListener;
import app.core.MainPopupListener;
import app.core.MainTouchListener;
import app.core.MenuToggleListener;
import app.core.MessageClickListener;
import app.core.MissionClickListener;
import app.core.OpenDrawerClickListener;
import app.core.OpenUrlClickListener;
import app.core.PersonalInfoClickListener;
import app.core.PlatformWalletClickListener;
import app.core.PopupToggleClickListener;
import app.core.ProgressHideListener;
import app.core.RebateClickListener;
import app.core.RefreshClickListener;
import app.core.ResetScrollClickListener;
import app.core.ScrollToEndClickListener;
import app.core.ScrollVisibilityListener;
import app.core.SettingsClickListener;
import app.core.ShowDialogClickListener;
import app.core.ShowMenuClickListener;
import app.core.SlideMenuClickListener;
import app.core.ToggleVisibilityClickListener;
import app.core.UpdateLanguageCallback;
import app.core.VersionCheckCallback;
import app.core.WithdrawClickListener;
import app.core.api.ApiClient;
import app.core.databinding.MainDrawerBinding;
import app.core.ui.ClickTracker;
import app.language.LanguageDialog;
import app.support.SideMenuAdapter;

import com.bumptech.glide.Glide;
import com.live.raja.baji.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The main screen: banners, the game cards, the menus, the balance popup and the side menu of
 * customer-service contacts. The listeners and callbacks of app.core act on its members.
 */
public class MainActivity extends BaseActivity
        implements CountryPickerDialog.CountryPickListener, SideMenuAdapter.SideMenuListener,
        LoginDialog.LoginListener {

    /** One entry of the game list: a game type (label "Game type") or a single game. */
    public static class Game {
        /**
         * Read with optInt, so it is 0 when the key is missing.
         */
        public int id;
        /**
         * Empty rather than null when missing; the sub-game screen passes it to openGame.
         */
        public String code;
        public String name;
        public String label;
        public boolean requiresLogin;
        /**
         * optBoolean gives false when the key is missing, so an entry without "locked" is opened
         * rather than refused.
         */
        public boolean locked;
        /**
         * Shown by the sub-game screen in place of opening a locked game.
         */
        public String lockedMessage;

        /**
         * Every field has a default, so a partial object still gives a Game, but item itself must
         * not be null, because the first optInt call would throw NullPointerException.
         */
        public static Game parse(JSONObject item) {
            Game game = new Game();
            game.id = item.optInt("id");
            game.code = item.optString("code", "");
            game.name = item.optString("name", "");
            game.label = item.optString("label", "");
            game.requiresLogin = item.optBoolean("requires_login");
            game.locked = item.optBoolean("locked");
            game.lockedMessage = item.optString("locked_message", "");
            return game;
        }

        /**
         * A null array gives an empty list, because the loop condition tests items before its
         * length. Each element must be a JSON object: optJSONObject gives null otherwise, and
         * parse cannot read a null item.
         */
        public static List<Game> parseAll(JSONArray items) {
            List<Game> games = new ArrayList<>();
            for (int i = 0; items != null && i < items.length(); i++) {
                games.add(parse(items.optJSONObject(i)));
            }
            return games;
        }
    }

    /**
     * Static, so every MainActivity instance shares it and it outlives any one of them;
     * continueAsGuest sets it back to null.
     */
    public static JSONArray platformWallets;

    /**
     * Bound in onCreate before any listener is set; every method here reaches views through it, so
     * none may run before onCreate.
     */
    public MainDrawerBinding drawerBinding;
    /**
     * Set by the card adapter's tap lambda just before GameClickListener runs, so that listener
     * works on the tapped game.
     */
    public Game selectedGame;
    /**
     * Starts empty and takes the "main_code" of each game-list response, keeping its old value
     * when a response lacks the key; refreshHomeData passes it back to loadGames.
     */
    public String mainCode = "";
    public float touchStartX;
    public boolean sideMenuOpen;
    /**
     * Captured in onCreate from the side menu's translation as the layout set it.
     */
    public float sideMenuOffset;
    /**
     * The same list object is handed to the card RowAdapter, so it is cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old rows.
     */
    public List<Game> cardItems = new ArrayList<>();
    public String campaignLink;
    public JSONArray liveChats;
    public JSONArray countries;
    public JSONArray languages;
    /**
     * Tab 0 is the home tab; selectTab keeps this and the home button's selection in step.
     */
    public int selectedTab;
    /**
     * Cleared by onClose.
     */
    public boolean popupShowing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_main_drawer, null);
        drawerBinding = MainDrawerBinding.bind(view);
        setContentView(view);
        // The side menu starts pushed out by its own width; SlideMenuClickListener slides it back.
        sideMenuOffset = drawerBinding.sideMenu.getTranslationX();
        try {
            // A missing extra becomes the text "null", which is not a JSON array, so the catch
            // below falls back to an empty array; bad JSON ends the same way.
            languages = new JSONArray(String.valueOf(getIntent().getStringExtra("languageData")));
        } catch (Exception e) {
            languages = new JSONArray();
        }
        // Listeners are registered before the views are filled, so a tap during loading already
        // reaches its handler.
        registerListeners();
        updateViews(this);
        // Hides the balance arrow and popup at start when wallet transfers are off.
        onTransferFlagUpdated();
        updateHomeView();
        // Loaded before the version check, because refreshHomeData reads homeData.countryCode and
        // falls back to an empty country while this is null.
        homeData = ConfigParser.stored(this);
        // The home data (countries, languages, banners) comes with the version check, which then
        // asks for the country whose games and contacts the screen loads.
        drawerBinding.splashView.setVisibility(View.VISIBLE);
        // The splash and the loading indicator stay up until CheckVersionCallback takes over.
        toggleLoading(true);
        ApiClient.getInstance().getService().checkVersion(AppUtils.getInstance().getLocale(this), "1.2.35", "")
                .enqueue(new CheckVersionCallback(this));
    }

    /** Sets each listener of app.core on its view. */
    public void registerListeners() {
        MainDrawerBinding b = drawerBinding;
        b.menuIcon.setOnClickListener(new OpenDrawerClickListener(this));
        b.navIcon.setOnClickListener(new CloseDrawerClickListener(this));
        b.balanceText.setOnClickListener(new MenuToggleListener(this));
        b.balanceArrow.setOnClickListener(new PopupToggleClickListener(this));
        b.refreshIcon.setOnClickListener(new RefreshClickListener(this));
        b.bannerFlipper.setOnTouchListener(new MainTouchListener(this));
        b.toolIconThree.setOnClickListener(new ResetScrollClickListener(this));
        b.toolIconTwo.setOnClickListener(new ScrollToEndClickListener(this));
        b.cardRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Game rows get a lambda rather than a plain listener, so the tapped Game can be stored in
        // selectedGame before the shared GameClickListener runs.
        b.cardRecycler.setAdapter(new RowAdapter(cardItems, (game, view) -> {
            selectedGame = game;
            new GameClickListener(this).onClick(view);
        }));
        b.cardRecycler.addOnScrollListener(new ScrollVisibilityListener(this));
        b.homeButton.setOnClickListener(new HomeClickListener(this));
        b.sideMenuHandle.setOnClickListener(new SlideMenuClickListener(this));
        // The redemption button: the version check tells whether redemption is on, and
        // VersionCheckCallback opens it or says it is not available.
        b.floatingButton.setOnClickListener(view -> {
            // The tap is tracked before the request starts, so it is counted even if the check
            // fails.
            ClickTracker.getInstance().track(view);
            ApiClient.getInstance().getService().checkVersion(AppUtils.getInstance().getLocale(this), "1.2.35", "")
                    .enqueue(new VersionCheckCallback(this));
        });
        findViewById(R.id.moreButton).setOnClickListener(new ShowMenuClickListener(this));
        findViewById(R.id.footerMore).setOnClickListener(new ToggleVisibilityClickListener(this));
        // The footer and the drawer menu each get their own instance of the same deposit, withdraw
        // and customer-service listeners.
        findViewById(R.id.footerDeposit).setOnClickListener(new DepositClickListener(this));
        findViewById(R.id.footerWithdraw).setOnClickListener(new WithdrawClickListener(this));
        findViewById(R.id.footerService).setOnClickListener(new CustomerServiceClickListener(this));
        findViewById(R.id.platformWalletButton).setOnClickListener(new PlatformWalletClickListener(this));
        findViewById(R.id.menuMain).setOnClickListener(new MainClickListener(this));
        findViewById(R.id.menuDeposit).setOnClickListener(new DepositClickListener(this));
        findViewById(R.id.menuWithdraw).setOnClickListener(new WithdrawClickListener(this));
        findViewById(R.id.menuInbox).setOnClickListener(new MessageClickListener(this));
        findViewById(R.id.menuMission).setOnClickListener(new MissionClickListener(this));
        findViewById(R.id.menuCustomerService).setOnClickListener(new CustomerServiceClickListener(this));
        findViewById(R.id.menuAnnouncement).setOnClickListener(new AnnouncementClickListener(this));
        findViewById(R.id.menuBonus).setOnClickListener(new BonusPopupClickListener(this));
        findViewById(R.id.menuSettings).setOnClickListener(new SettingsClickListener(this));
        findViewById(R.id.menuPopup).setOnClickListener(new MainPopupListener(this));
        findViewById(R.id.menuAffiliate).setOnClickListener(new AffiliateClickListener(this));
        findViewById(R.id.menuCopyUserId).setOnClickListener(new CopyUserIdClickListener(this));
        findViewById(R.id.menuPersonalInfo).setOnClickListener(new PersonalInfoClickListener(this));
        findViewById(R.id.menuRebate).setOnClickListener(new RebateClickListener(this));
        findViewById(R.id.menuCountry).setOnClickListener(new ShowDialogClickListener(this));
        // Goes straight to the campaign list, without the version check that the floating button
        // runs first.
        findViewById(R.id.menuCampaigns).setOnClickListener(view -> openRedemption(this));
        findViewById(R.id.menuScrollTop).setOnClickListener(new ResetScrollClickListener(this));
        findViewById(R.id.menuScrollEnd).setOnClickListener(new ScrollToEndClickListener(this));
        findViewById(R.id.menuFunds).setOnClickListener(new FundsClickListener(this));
        findViewById(R.id.menuAffiliateDetails).setOnClickListener(new AffiliateDetailsClickListener(this));
        // The activity is passed to UpdateLanguageCallback twice.
        findViewById(R.id.menuLanguage).setOnClickListener(view -> new LanguageDialog(this, new UpdateLanguageCallback(this, this)).show());
    }

    public void toggleDrawer() {
        // Only the drawer on the start edge is opened or closed here.
        if (drawerBinding.drawerMain.isDrawerOpen(GravityCompat.START)) {
            drawerBinding.drawerMain.closeDrawer(GravityCompat.START);
        } else {
            drawerBinding.drawerMain.openDrawer(GravityCompat.START);
        }
    }

    public void showMenu() {
        drawerBinding.moreMenu.setVisibility(View.VISIBLE);
        // bringToFront draws the menu above sibling views that come later in the layout.
        drawerBinding.moreMenu.bringToFront();
    }

    /** The "main page" entry: back to the first tab and the top of the game list. */
    public void handleMenuClick() {
        selectTab(0);
        drawerBinding.cardRecycler.scrollToPosition(0);
    }

    public void selectTab(int tab) {
        selectedTab = tab;
        // Only tab 0 has a home button, so selecting any other tab clears the home button's and
        // label's highlight.
        drawerBinding.homeButton.setSelected(tab == 0);
        drawerBinding.homeLabel.setSelected(tab == 0);
    }

    /**
     * The button and label are always highlighted, but only "Home" resets the tab and reloads the
     * data; section must not be null, since equals is called on it.
     */
    public void openSection(MainActivity activity, View button, View label, String section) {
        button.setSelected(true);
        label.setSelected(true);
        if (section.equals("Home")) {
            activity.selectTab(0);
            activity.refreshHomeData();
        }
    }

    public Animation clickAnimation() {
        // Loads a new Animation on every call, so two views never share one running animation.
        return AnimationUtils.loadAnimation(this, R.anim.bounce);
    }

    /** The balance refresh of the header. */
    public void refresh() {
        // The icon spins while refreshWalletBalance updates balanceText, and "Home" names the
        // screen asking for it.
        drawerBinding.refreshIcon.startAnimation(createSpinAnimation());
        refreshWalletBalance(this, drawerBinding.refreshIcon, drawerBinding.balanceText, "Home");
    }

    /** The balance popup closes so that it does not stand over the country dialog. */
    public void prepareDialog(MainActivity activity) {
        activity.drawerBinding.balancePopup.setVisibility(View.GONE);
    }

    /** A touch without a swipe is a tap on the banner showing. */
    public void clickCurrentBanner() {
        // Null when the flipper has no children, for example after an empty stored banner list.
        View current = drawerBinding.bannerFlipper.getCurrentView();
        if (current != null) {
            current.performClick();
        }
    }

    public void onSwipeEnd() {
        // Flipping starts only with two or more banners; with one or none it stays still.
        // updateHomeView calls this after rebuilding the banners.
        if (drawerBinding.bannerFlipper.getChildCount() > 1) {
            drawerBinding.bannerFlipper.startFlipping();
        }
    }

    /** A guest has no balance and no platform wallets. */
    public void continueAsGuest() {
        platformWallets = null;
        // An empty array rather than null, because bindPlatformWallets reads its length and would
        // throw on null.
        bindPlatformWallets(this, new JSONArray());
        updateViews(this);
    }

    /** The balance popup and its arrow exist only while wallet transfers are on. */
    public void onTransferFlagUpdated() {
        // Read from the AppSettings singleton at each call, so calling this again after the flag
        // changes updates the views.
        boolean enabled = AppSettings.getInstance().walletTransferEnabled;
        drawerBinding.balanceArrow.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (!enabled) {
            drawerBinding.balancePopup.setVisibility(View.GONE);
        }
    }

    public static void bindLiveChats(MainActivity activity, JSONArray chats) {
        RecyclerView list = activity.drawerBinding.liveChatList;
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The activity serves as both the adapter's context and its SideMenuListener.
        list.setAdapter(new SideMenuAdapter(activity, chats, activity));
    }

    /**
     * Each wallet becomes one text row of name and balance joined by two spaces, e.g.
     * {"name":"A","balance":"10"} gives "A  10". wallets must not be null, and every element must
     * be an object.
     */
    public static void bindPlatformWallets(MainActivity activity, JSONArray wallets) {
        RecyclerView list = activity.drawerBinding.platformWalletList;
        list.setLayoutManager(new LinearLayoutManager(activity));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < wallets.length(); i++) {
            JSONObject wallet = wallets.optJSONObject(i);
            rows.add(wallet.optString("name") + "  " + wallet.optString("balance"));
        }
        list.setAdapter(new RowAdapter(rows));
    }

    /** The user header: name, balance, avatar and user id from the stored user object. */
    public void updateViews(MainActivity activity) {
        // A null userObject means a guest: the header is filled by the inherited updateUserHeader,
        // and the user id below becomes empty.
        updateUserHeader(drawerBinding.userName, drawerBinding.balanceText, drawerBinding.avatarImage);
        drawerBinding.userIdText.setText(userObject == null ? "" : userObject.optString("code", ""));
        // The balance refresh, copy user id, campaigns and platform wallet entries are a user's.
        for (int id : new int[] {R.id.refreshIcon, R.id.menuCopyUserId, R.id.menuCampaigns, R.id.platformWalletButton}) {
            // Hidden for a guest and shown for a user on each call, so a login or logout that
            // calls updateViews brings them back or hides them.
            findViewById(id).setVisibility(userObject == null ? View.GONE : View.VISIBLE);
        }
    }

    /** Banners from the stored home data, each opening its link when tapped. */
    public void updateHomeView() {
        // Cleared first, so each call rebuilds the banners rather than adding duplicates.
        drawerBinding.bannerFlipper.removeAllViews();
        // Hidden first and shown again only when a banner starts loading, so an empty banner list
        // leaves no spinner up.
        drawerBinding.progressBar.setVisibility(View.GONE);
        try {
            // refreshHomeData hands the country's home data to saveHomeBanners before calling
            // this, so the list read under this key is the newest one saved.
            JSONArray banners = new JSONArray(getSharedPreferences("USER_PREFERENCES", MODE_PRIVATE).getString("HOME_BANNERS", "[]"));
            for (int i = 0; i < banners.length(); i++) {
                JSONObject banner = banners.optJSONObject(i);
                ImageView image = new ImageView(this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                String link = banner.optString("link", "");
                if (!link.isEmpty()) {
                    image.setOnClickListener(new OpenUrlClickListener(this, link, "Portrait"));
                    // Touches go to the flipper's MainTouchListener, which hands a tap on to the
                    // banner showing (clickCurrentBanner).
                    image.setClickable(false);
                }
                drawerBinding.progressBar.setVisibility(View.VISIBLE);
                // The spinner is handed to ProgressHideListener along with each banner's image
                // load.
                Glide.with(this).load(banner.optString("img")).listener(new ProgressHideListener(this, drawerBinding.progressBar)).into(image);
                drawerBinding.bannerFlipper.addView(image);
            }
        } catch (Exception e) {
            // A parse failure is reported, and the banners added before it stay in the flipper.
            app.crash.CrashReporter.report(e);
        }
        // Restarts flipping for the rebuilt banners, since removeAllViews dropped the old ones.
        onSwipeEnd();
    }

    /** The campaign list link, opened by the redemption button and the campaigns entry. */
    public static void openRedemption(MainActivity activity) {
        // The loading indicator stays up until CampaignListCallback handles the reply.
        activity.toggleLoading(true);
        ApiClient.getInstance().getService().getCampaignList().enqueue(new CampaignListCallback(activity));
    }

    /** Reloads what depends on the country: the game list and the side menu (then the wallets). */
    public void refreshHomeData() {
        String locale = AppUtils.getInstance().getLocale(this);
        // Empty when no home data is stored, and it is sent that way to the contacts request.
        String country = homeData == null ? "" : homeData.countryCode;
        // The empty second argument asks for the main list rather than one game type; the lambda
        // runs with the response's results.
        loadGames(mainCode, "", results -> {
            mainCode = results.optString("main_code", mainCode);
            // A response without "games" gives null, and parseAll turns that into an empty list,
            // so the old cards are cleared, not kept.
            cardItems.clear();
            cardItems.addAll(Game.parseAll(results.optJSONArray("games")));
            runListAnimation(drawerBinding.cardRecycler);
            // The home data of the country also holds its banners.
            AppSettings.getInstance().saveHomeBanners(results, MainActivity.this);
            // Runs after the save, so the flipper shows the banners of this response.
            updateHomeView();
        });
        // Started alongside the games request, not after it, so the side-menu contacts may arrive
        // before or after the cards.
        ApiClient.getInstance().getService().getContactUs(locale, country).enqueue(new CustomerServiceCallback(this));
    }

    /** After a login the header shows the user, and what depends on the user is loaded again. */
    @Override
    public void onComplete() {
        // The header is updated before the reload, so user-only entries appear without waiting for
        // the network.
        updateViews(this);
        refreshHomeData();
    }

    /** After a language change the screen is built again in the new locale. */
    public void onLanguageUpdated() {
        // recreate rebuilds the activity, so onCreate runs again and the whole screen is loaded in
        // the new locale.
        recreate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 refreshes whatever resultCode came back; other requests only reach the base
        // class.
        if (requestCode == 10) {
            updateViews(this);
            refreshHomeData();
        }
    }

    /** The country chosen in the country dialog. */
    @Override
    public void onCountryPicked(JSONObject country) {
        // Handed to a new MainActivityCallback built on this activity.
        new MainActivityCallback(this).onCountryPicked(country);
    }

    @Override
    public void onRetry() {
        refreshHomeData();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onClose() {
        popupShowing = false;
    }

    /**
     * The rows of a game list (the main screen's, whose taps go through GameClickListener, and the
     * sub-game list's) and of the platform wallets (text only).
     */
    static final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Exactly one of games and rows is set, by the constructor used; onBindViewHolder and
         * getItemCount branch on games being null.
         */
        final List<Game> games;
        final BiConsumer<Game, View> onTap;
        final List<String> rows;

        /** Game rows: a tap hands the game and its row to onTap. */
        RowAdapter(List<Game> games, BiConsumer<Game, View> onTap) {
            this.games = games;
            this.onTap = onTap;
            this.rows = null;
        }

        /**
         * Text rows have no tap handler.
         */
        RowAdapter(List<String> rows) {
            this.games = null;
            this.onTap = null;
            this.rows = rows;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row layout's root must be a TextView, because onBindViewHolder casts itemView to
            // one.
            View view = app.util.StringUtils.inflate(parent, R.layout.list_item_main_row, parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView text = (TextView) holder.itemView;
            if (games == null) {
                text.setText(rows.get(position));
                return;
            }
            Game game = games.get(position);
            text.setText(game.name);
            // Set on every bind, so a recycled row drops the listener of the game it showed
            // before.
            text.setOnClickListener(view -> onTap.accept(game, view));
        }

        @Override
        public int getItemCount() {
            // Counts the list that was set; passing null to the constructor that sets it would
            // throw here.
            return games == null ? rows.size() : games.size();
        }
    }
}
