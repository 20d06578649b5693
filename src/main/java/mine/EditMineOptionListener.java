/*
 * Links the gender popup to the edit activity's view model. Codes 1, 2 and 3 become the display
 * strings "男", "女" and "保密" in its sex field.
 */
package mine;

import app.popup.GenderPopup;

import com.telvovex.p2p.ui.mine.EditMineActivity;

public class EditMineOptionListener implements GenderPopup.SexListener {

    public final EditMineActivity activity;

    public EditMineOptionListener(EditMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSexSelected(int sex) {
        // Any code other than 1, 2 or 3 leaves the sex field unchanged.
        if (sex == 1) {
            activity.getViewModel().sex.set("男");
        } else if (sex == 2) {
            activity.getViewModel().sex.set("女");
        } else if (sex == 3) {
            activity.getViewModel().sex.set("保密");
        }
    }
}
