/*
 * Routes a click according to MainActivity's selectedGame. A game whose label equals "Game type"
 * (in any case) takes the category branch. If that game needs login, a logged-in user opens it by
 * id with an empty second argument. If it does not need login, SubGameActivity opens with the main
 * code and the type id, with no login check. Any other game needs login and opens with its id and
 * code. In every path that opens something, a locked game shows its lockedMessage through the
 * two-second alert instead. The more menu is hidden afterwards in every case.
 */
package app.core;

import android.view.View;

import app.util.StringUtils;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.MainActivity;

import java.util.Objects;

public final class GameClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public GameClickListener(MainActivity activity) {
        this.activity = activity;
    }


    /**
     * Called when a view has been clicked.
     *
     */
    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        ClickTracker.getInstance().track(v);
        String eventType = "click";
        mainActivity.trackClick(v, eventType);
        String label = mainActivity.selectedGame.label;
        // Only this exact label takes the category branch, whatever its case: "GAME TYPE" does,
        // "Game types" does not.
        boolean isEqual = label.equalsIgnoreCase("Game type");
        if (isEqual) {
            boolean requiresLogin = mainActivity.selectedGame.requiresLogin;
            if (requiresLogin) {
                boolean isLoggedIn = app.core.AppSettings.getInstance().isLoggedIn((android.content.Context) mainActivity);
                if (isLoggedIn) {
                    boolean locked = mainActivity.selectedGame.locked;
                    if (locked) {
                        app.core.AppUtils utils = app.core.AppUtils.getInstance();
                        String message = mainActivity.selectedGame.lockedMessage;
                        Boolean success = false;
                        utils.showMessage(mainActivity, success, message);
                    } else {
                        // The int id is boxed and turned back into text, e.g. 12 becomes "12". An
                        // empty string goes where the other branch passes the game's code.
                        Integer id = Integer.valueOf(mainActivity.selectedGame.id);
                        String gameTypeId = String.valueOf(id);
                        mainActivity.openGame(gameTypeId, "");
                    }
                } else {
                    StringUtils.promptLogin(mainActivity, mainActivity, mainActivity, mainActivity);
                }
            } else {
                boolean locked = mainActivity.selectedGame.locked;
                if (locked) {
                    app.core.AppUtils utils = app.core.AppUtils.getInstance();
                    String message = mainActivity.selectedGame.lockedMessage;
                    Boolean success = false;
                    utils.showMessage(mainActivity, success, message);
                } else {
                    android.content.Intent target = new android.content.Intent((android.content.Context) mainActivity, com.ixvevel.lg.SubGameActivity.class);
                    String mainCode = mainActivity.mainCode;
                    target.putExtra("mainCode", mainCode);
                    // gameTypeId is put here as an int extra, while openGame receives the id as a
                    // String.
                    target.putExtra("gameTypeId", mainActivity.selectedGame.id);
                    mainActivity.startActivity(target);
                }
            }
        } else {
            boolean isLoggedIn = app.core.AppSettings.getInstance().isLoggedIn(mainActivity);
            if (isLoggedIn) {
                boolean locked = mainActivity.selectedGame.locked;
                if (locked) {
                    app.core.AppUtils utils = app.core.AppUtils.getInstance();
                    String message = mainActivity.selectedGame.lockedMessage;
                    Boolean success = false;
                    utils.showMessage(mainActivity, success, message);
                } else {
                    int gTypeID = mainActivity.selectedGame.id;
                    String id = String.valueOf(gTypeID);
                    String subid = mainActivity.selectedGame.code;
                    mainActivity.openGame(id, subid);
                }
            } else {
                StringUtils.promptLogin(mainActivity, mainActivity, mainActivity, mainActivity);
            }
        }

        mainActivity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
