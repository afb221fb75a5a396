package app.account.login;

/**
 * Backspace in the empty sixth code box: gives the fifth box focus when run.
 */
public final class FocusStepSixRunnable implements Runnable {
    public final LoginDialog fragment;

    public FocusStepSixRunnable(LoginDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.binding.fifthCustomInput.requestFocus();
    }
}
