package dialogs;

import control.PlayerManager;

/** What the subtitle file chooser's result needs: the players, the dialog to close and the chooser. */
public final class ChooserHolder {
    public PlayerManager players;
    public SubtitleDialog dialog;
    public ha.b_2 chooser;
}
