package com.ixvevel.lg;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.login.config.ConfigParser;
import app.core.AppSettings;
import app.core.AppUtils;
import app.core.BackClickListener;
import app.util.StringUtils;

import com.live.raja.baji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The games of one game type (extras mainCode, gameTypeId), listed under the screen's title; a
 * tap opens a game as the main screen opens a single game. Back slides it out.
 */
public class SubGameActivity extends PlainScreenActivity {

    public String mainCode;
    public int gameTypeId;
    public List<MainActivity.Game> games = new ArrayList<>();
    public RecyclerView gameList;

    @Override
    public int screenTitle() {
        return R.string.title_sub_game;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainCode = getIntent().getStringExtra("mainCode");
        gameTypeId = getIntent().getIntExtra("gameTypeId", 0);
        findViewById(R.id.backButton).setOnClickListener(new BackClickListener(this));
        homeData = ConfigParser.stored(this);
        gameList = new RecyclerView(this);
        gameList.setLayoutManager(new LinearLayoutManager(this));
        gameList.setAdapter(new MainActivity.RowAdapter(games, this::openSubGame));
        ((ViewGroup) findViewById(R.id.screenContent)).addView(gameList);
        loadGames(mainCode, String.valueOf(gameTypeId), results -> {
            toggleLoading(false);
            games.addAll(MainActivity.Game.parseAll(results.optJSONArray("games")));
            runListAnimation(gameList);
        });
    }

    /** A guest is asked to log in; a user's game opens with its product details. */
    public void openSubGame(MainActivity.Game game, View view) {
        trackClick(view, "click");
        if (!AppSettings.getInstance().isLoggedIn(this)) {
            StringUtils.promptLogin(this, this, this, this);
        } else if (game.locked) {
            AppUtils.getInstance().showMessage(this, false, game.lockedMessage);
        } else {
            openGame(String.valueOf(gameTypeId), game.code);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
