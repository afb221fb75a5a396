package app.account.login;

/**
 * Backspace in the empty fifth code box: gives the fourth box focus when run.
 */
public final class FocusStepFiveRunnable implements Runnable {
    public final LoginDialog fragment;

    public FocusStepFiveRunnable(LoginDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.binding.fourthCustomInput.requestFocus();
    }
}
