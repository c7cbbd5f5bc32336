/*
 * Bundles the players, subtitle dialog and chooser so CallbackSwitch can apply a chosen subtitle
 * and close the dialog.
 */
package dialogs;

import control.PlayerManager;

public final class ChooserHolder {
   public PlayerManager players;
   public SubtitleDialog dialog;
   public ha.b_2 chooser;
}
