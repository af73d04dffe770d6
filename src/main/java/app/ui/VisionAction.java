/*
 * Zero-argument callback that sends the stored prompt to a VisionHost static method chosen by
 * kind: 0 calls runWithText, 1 storeText, any other value sendText, and the call's return value is
 * passed back.
 */
package app.ui;

import ai.fenvivan.app.ui.components.VisionHost;

public final class VisionAction implements C4.a_2 {
    public final int kind;
    public final VisionHost host;
    public final String prompt;

    public VisionAction(VisionHost vm, String prompt, int kind) {
        this.kind = kind;
        this.host = vm;
        this.prompt = prompt;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                return VisionHost.runWithText(host, prompt);
            }
            case 1: {
                return VisionHost.storeText(host, prompt);
            }
            default: {
                return VisionHost.sendText(host, prompt);
            }
        }
    }
}
