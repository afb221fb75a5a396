package app.account.login;

/**
 * Backspace in the empty second code box: gives the first box focus when run.
 */
public final class FocusStepTwoRunnable implements Runnable {
    public final LoginDialog fragment;

    public FocusStepTwoRunnable(LoginDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.binding.firstCustomInput.requestFocus();
    }
}
