/*
 * Exercises login, registration, the agreement links and the sex and age onboarding in Robolectric
 * against the ServerTest API server. Each test checks both the visible outcome (toasts, finishing
 * activities, a button's enabled state) and the side effects: the server store's users list and
 * the values AccountUtils persists. Screens opened by a click are taken with nextScreen when the
 * test needs the activity itself, and with nextIntent when only the started Intent matters. Server
 * calls finish asynchronously, so results are awaited with waitUntil on a finishing flag, a toast
 * or a token.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.support.StartTestSupport.nextScreen;
import static support.TestSupport.idle;
import static support.TestSupport.nextIntent;
import static support.TestSupport.waitUntil;

import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvovex.p2p.databinding.ActivityLoginBindingImpl;
import com.telvovex.p2p.databinding.ActivitySelectorAgeBindingImpl;
import com.telvovex.p2p.databinding.ActivitySelectorSexBindingImpl;
import com.telvovex.p2p.ui.MainActivity;
import com.telvovex.p2p.ui.login.LoginActivity;
import com.telvovex.p2p.ui.login.RegisterActivity;
import com.telvovex.p2p.ui.login.SelectorAgeActivity;
import com.telvovex.p2p.ui.login.SelectorSexActivity;
import com.telvovex.p2p.ui.mine.AgreementActivity;
import com.telvovex.p2p.ui.mine.feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ad.reward.AccountUtils;
import app.core.common.util.InviteCodeUtils;
import support.TestSupport.ServerTest;

/**
 * The account screens: register, log in (with its button state, password toggle and links),
 * the agreements, and the onboarding (sex, age) that leads to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends ServerTest {

    /**
     * Scans the server store in order for the user whose account field equals name, skipping
     * entries without that field; it returns null when nothing matches, so a chained get then
     * throws NullPointerException.
     */
    private JsonObject account(String name) {
        for (JsonObject user : server.getStore().users()) {
            if (user.has("account") && name.equals(user.get("account").getAsString())) {
                return user;
            }
        }
        return null;
    }

    private static LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Sets the three register fields and returns the same activity so a click can be chained; each
     * call overwrites the previous values.
     */
    private static RegisterActivity fillRegister(RegisterActivity register, String name, String password, String confirm) {
        register.binding.usernameInput.setText(name);
        register.binding.passwordInput.setText(password);
        register.binding.confirmPasswordInput.setText(confirm);
        return register;
    }

    @Test
    public void registerFromTheLoginScreenThenLogIn() throws Exception {
        LoginActivity login = openLogin();
        login.binding.registerText.performClick();
        RegisterActivity register = fillRegister(nextScreen(RegisterActivity.class), "viewer01", "secret88", "secret88");
        assertEquals("新用户注册", register.binding.toolbarBack.titleText.getText().toString());
        assertTrue(register.binding.registerButton.isEnabled());

        register.binding.registerButton.performClick();
        // A successful registration finishes the register screen and, as asserted next, the login
        // screen under it, and leaves the new account logged in.
        waitUntil(register::isFinishing);

        assertTrue(login.isFinishing());
        // The server store records the password exactly as it was typed.
        assertEquals("secret88", account("viewer01").get("password").getAsString());
        assertEquals("viewer01", AccountUtils.getNickName());
        assertFalse(AccountUtils.getToken().isEmpty());
        assertEquals(1, AccountUtils.getLoginStatus());

        // Clearing the token logs out locally, so the second half shows that logging in issues a
        // fresh token and stores the server's user_id as the user id.
        AccountUtils.setToken("");
        LoginActivity again = openLogin();
        again.binding.accountInput.setText("viewer01");
        again.binding.passwordInput.setText("secret88");
        again.binding.loginButton.performClick();
        waitUntil(again::isFinishing);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AccountUtils.getToken().isEmpty());
        assertEquals(AccountUtils.getUserId(), account("viewer01").get("user_id").getAsInt());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        LoginActivity login = openLogin();
        login.binding.accountInput.setText("uploader01");
        login.binding.passwordInput.setText("nottheone");
        login.binding.loginButton.performClick();
        // The message comes from the server's reply; waiting for it also ensures the request has
        // ended before the test checks that no token was stored.
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(login.isFinishing());
        assertEquals("", AccountUtils.getToken());
    }

    @Test
    public void theLoginButtonNeedsBothFieldsAndEmptyFieldsAreRefused() {
        LoginActivity login = openLogin();
        // The button is enabled only while both fields are non-empty; the steps cover none,
        // account only, both, and back to account only.
        assertFalse(login.binding.loginButton.isEnabled());
        login.binding.accountInput.setText("uploader01");
        assertFalse(login.binding.loginButton.isEnabled());
        login.binding.passwordInput.setText("123456");
        assertTrue(login.binding.loginButton.isEnabled());

        login.binding.passwordInput.setText("");
        assertFalse(login.binding.loginButton.isEnabled());
        // The command is executed directly because the disabled button would not react to a click.
        // With both fields empty the username message shows, so the account is checked before the
        // password.
        login.viewModel.loginCommand.execute();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        login.binding.accountInput.setText("");
        login.viewModel.loginCommand.execute();
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEyeShowsAndHidesThePassword() {
        LoginActivity login = openLogin();
        int masked = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        assertEquals(masked, login.binding.passwordInput.getInputType());

        // The first click leaves the password field with the password variation alone, without
        // TYPE_CLASS_TEXT, and keeps the account field plain text; a second click restores the
        // masked type.
        login.binding.logoImage.performClick();
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, login.binding.passwordInput.getInputType());
        assertEquals(InputType.TYPE_CLASS_TEXT, login.binding.accountInput.getInputType());
        login.binding.logoImage.performClick();
        assertEquals(masked, login.binding.passwordInput.getInputType());
    }

    @Test
    public void aTakenAccountIsRefused() throws Exception {
        // uploader01 already exists in the server store, so the server's refusal is shown and
        // nothing is logged in.
        RegisterActivity register = fillRegister(Robolectric.buildActivity(RegisterActivity.class).setup().get(),
                "uploader01", "abc12345", "abc12345");
        register.binding.registerButton.performClick();
        waitUntil(() -> "该账号已被注册".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(register.isFinishing());
        assertEquals("", AccountUtils.getToken());
    }

    @Test
    public void registerChecksLengthFormatAndTheRepeatedPassword() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertFalse(register.binding.registerButton.isEnabled());

        // Each attempt trips a different local rule: three characters fail the length check, the
        // underscore fails the format check, and the differing passwords fail the repeat check.
        // The store still holds its one user, so none of the attempts added an account.
        fillRegister(register, "abc", "abc12345", "abc12345").binding.registerButton.performClick();
        assertEquals("用户名至少6位", ShadowToast.getTextOfLatestToast());
        fillRegister(register, "viewer_01", "abc12345", "abc12345").binding.registerButton.performClick();
        assertEquals("用户名格式不正确", ShadowToast.getTextOfLatestToast());
        fillRegister(register, "viewer01", "abc12345", "abc12346").binding.registerButton.performClick();
        assertEquals("前后密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.getStore().users().size());
    }

    @Test
    public void theLoginScreenLinksToTheAgreementsAndToFeedback() {
        LoginActivity login = openLogin();
        ActivityLoginBindingImpl binding = (ActivityLoginBindingImpl) login.binding;

        // mboundView9 and mboundView8 are generated fields for views without ids; the first opens
        // the agreement screen with flag 1.
        binding.mboundView9.performClick();
        AgreementActivity privacy = nextScreen(AgreementActivity.class);
        // Lets the agreement screen load its title and text before they are read.
        idle();
        assertEquals(1, privacy.getIntent().getIntExtra("flag", 0));
        assertEquals("隐私政策", privacy.binding.toolbarBack.titleText.getText().toString());
        assertTrue(privacy.binding.contentText.getText().toString().contains("个人信息"));
        privacy.binding.toolbarBack.backImage.performClick();
        assertTrue(privacy.isFinishing());

        binding.mboundView8.performClick();
        AgreementActivity terms = nextScreen(AgreementActivity.class);
        idle();
        assertEquals("用户协议", terms.binding.toolbarBack.titleText.getText().toString());

        login.binding.forgetPasswordText.performClick();
        // Forgetting the password has no screen of its own: it opens FeedbackActivity with flag 3.
        assertEquals(3, nextIntent(FeedbackActivity.class).getIntExtra("flag", 0));
    }

    /**
     * A RecyclerView that has not been laid out has no children, so it is measured and laid out at
     * a fixed 1080x1920 first. index picks among the laid-out children, and getChildAt returns
     * null past the last one.
     */
    private static View row(RecyclerView list, int index) {
        if (list.getChildCount() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return list.getChildAt(index);
    }

    @Test
    public void onboardingSavesSexAndAgeAndOpensTheMainScreen() throws Exception {
        // The test waits until a token exists before onboarding; the values chosen later are read
        // back from the store's second user.
        InviteCodeUtils.saveInviteCode("");
        waitUntil(() -> !AccountUtils.getToken().isEmpty());
        SelectorSexActivity sexPicker = Robolectric.buildActivity(SelectorSexActivity.class).setup().get();

        ((ActivitySelectorSexBindingImpl) sexPicker.binding).mboundView1.performClick();
        SelectorAgeActivity agePicker = nextScreen(SelectorAgeActivity.class);
        assertEquals(1, agePicker.getIntent().getIntExtra("sex", 0));
        ActivitySelectorAgeBindingImpl binding = (ActivitySelectorAgeBindingImpl) agePicker.binding;
        assertEquals(6, agePicker.viewModel.items.size());

        // Pressing the confirm view before an age is chosen only shows a prompt and keeps the
        // screen.
        binding.mboundView4.performClick();
        assertEquals("请选择年龄", ShadowToast.getTextOfLatestToast());

        // Row index 2 is the third age range; the server stores it as birthday 24-30, without the
        // label's trailing character.
        View row = row(binding.mboundView3, 2);
        assertEquals("24-30岁", ((android.widget.TextView) row).getText().toString());
        row.performClick();
        binding.mboundView4.performClick();
        waitUntil(agePicker::isFinishing);

        JsonObject guest = server.getStore().users().get(1);
        assertEquals(1, guest.get("sex").getAsInt());
        assertEquals("24-30", guest.get("birthday").getAsString());
        // Sex state 1 marks the onboarding as done; both pickers finish and MainActivity is
        // started.
        assertEquals(1, AccountUtils.getSexState());
        assertTrue(sexPicker.isFinishing());
        nextIntent(MainActivity.class);
    }

    @Test
    public void skippingTheSexAsksToGoBackAndSkippingTheAgeOpensTheMainScreen() {
        SelectorSexActivity sexPicker = Robolectric.buildActivity(SelectorSexActivity.class).setup().get();
        ((ActivitySelectorSexBindingImpl) sexPicker.binding).mboundView3.performClick();
        SelectorAgeActivity agePicker = nextScreen(SelectorAgeActivity.class);
        ActivitySelectorAgeBindingImpl binding = (ActivitySelectorAgeBindingImpl) agePicker.binding;

        // After the sex was skipped through mboundView3, confirming an age is refused with a
        // prompt to go back. mboundView2 instead skips the age and still ends the onboarding with
        // sex state 1 and the main screen.
        row(binding.mboundView3, 0).performClick();
        binding.mboundView4.performClick();
        assertEquals("请返回先选择你感兴趣内容", ShadowToast.getTextOfLatestToast());

        binding.mboundView2.performClick();
        assertTrue(agePicker.isFinishing());
        assertEquals(1, AccountUtils.getSexState());
        assertTrue(sexPicker.isFinishing());
        nextIntent(MainActivity.class);
    }
}
