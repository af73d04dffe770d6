package app.ui;

import app.ui2.SessionConfig;
import app.ui.WebSignalSender;

import java.util.ArrayList;

public final class SessionState {
    public WebSignalSender first;
    public WebSignalSender second;
    public SessionConfig config;
    public WebSignalSender third;
    public SettingsInputHandler primary;
    public SettingsInputHandler secondary;
    public StateAction job;
    public String title;
    public final ArrayList messages = new ArrayList<>();

    /**
     * Drops the title and messages and calls the job's b() when one is set. The job reference and
     * the sender and handler fields stay assigned.
     */
    public final void reset() {
        this.title = null;
        this.messages.clear();
        final StateAction job = this.job;
        if (job != null) {
            job.b();
        }
    }
}
