package app.account.login;

/**
 * Backspace in the empty fourth code box: gives the third box focus when run.
 */
public final class FocusStepFourRunnable implements Runnable {
    public final LoginDialog fragment;

    public FocusStepFourRunnable(LoginDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.binding.thirdCustomInput.requestFocus();
    }
}
