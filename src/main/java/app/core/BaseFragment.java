/*
 * Base for the app's fragments. onCreateView creates the loading dialog, lets the subclass inflate
 * its layout through inflateContent, loads the bounce animation, and sets the resources to the
 * saved language. onResume forwards to onVisible. The click, locale and loading helpers behave
 * like their BaseActivity counterparts, except that applyLocale here never saves the language.
 */
package app.core;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.live.raja.baji.R;
import com.ixvevel.lg.AppDelegate;

import java.util.Locale;

import app.core.ui.ClickTracker;
import app.core.ui.LoadingDialog;

public abstract class BaseFragment extends Fragment {

    public LoadingDialog loadingDialog;

    public Animation bounceAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(requireContext());
        // The loading dialog exists before inflateContent runs, so subclasses may call
        // toggleLoading while inflating. applyLocale runs only after the layout is inflated.
        View view = inflateContent(inflater, container, savedInstanceState);
        bounceAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
        applyLocale();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public abstract View inflateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void trackClick(View v, String trigger) {
        ClickTracker.getInstance().track(v);
        AppDelegate.playSound(trigger);
    }

    public void applyLocale() {
        AppUtils sUtil = AppUtils.getInstance();
        // requireContext throws when the fragment is not attached.
        String lang = sUtil.getLocale(requireContext());
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    public void toggleLoading(Boolean loading) {
        // A no-op until onCreateView has created the dialog.
        if (loadingDialog != null) {
            if (loading) {
                if (!loadingDialog.isShowing())
                    loadingDialog.show();
            } else
                loadingDialog.dismiss();
        }
    }

    /**
     * Called each time the fragment comes to the front (from onResume).
     */
    public void onVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so the fragment is already resumed when onVisible is called.
        onVisible();
    }
}
