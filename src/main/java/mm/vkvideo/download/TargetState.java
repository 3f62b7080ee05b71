package mm.vkvideo.download;

/**
 * Turns the state of a download target, as startDownload finds it, into the case of its switch.
 */
public final class TargetState {
    private TargetState() {
    }

    /**
     * 1 (unknown to the records) gives 0, 3 (pending) gives 1, 2 (running) gives 2 and 4 (finished)
     * gives 3; any other code gives -1.
     */
    public static int toCase(int code) {
        // Codes 2 and 3 trade places: pending comes before running in the switch.
        switch (code) {
            case 1:
                return 0;
            case 3:
                return 1;
            case 2:
                return 2;
            case 4:
                return 3;
            default:
                return -1;
        }
    }
}
