/*
 * Passes the position chosen in the avatar pick popup unchanged to the edit-profile activity's
 * camera method.
 */
package mine;

import app.popup.AvatarPickPopup;

import com.telvovex.p2p.ui.mine.EditMineActivity;

public class EditMineCameraListener implements AvatarPickPopup.PickListener {

    public final EditMineActivity activity;

    public EditMineCameraListener(EditMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPick(int position) {
        activity.camera(position);
    }
}
