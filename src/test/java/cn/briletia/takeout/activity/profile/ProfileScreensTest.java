/*
 * Runs the account screens (register, login, change and reset password, logout, feedback, update
 * check and settings toggles) against the test server that ServerTestBase provides, clicking their
 * views under Robolectric. Before each test, freshStart clears the CityLocator, ConfigManager and
 * ProfileHolder singletons and picks the default city. The static helpers work behind the screens'
 * backs: account registers a phone through AccountClient as another device would, and loginWorks
 * and serverConfig ask the server directly. Each test starts a screen, types into it, clicks, then
 * polls with await until the app or the server shows the result.
 */
package cn.briletia.takeout.activity.profile;

import static cn.briletia.takeout.Screens.await;
import static cn.briletia.takeout.Screens.field;
import static cn.briletia.takeout.Screens.forgetSingletons;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.briletia.common.location.CityLocator;
import cn.briletia.common.util.DigestUtil;
import cn.briletia.rpc.AccountClient;
import cn.briletia.rpc.Feedback;
import cn.briletia.rpc.GlobalConfig;
import cn.briletia.rpc.PhoneInfo;
import cn.briletia.rpc.Vehicle;
import cn.briletia.takeout.R;
import cn.briletia.takeout.net.ServerTestBase;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.LoginTask;
import cn.briletia.takeout.util.ConfigManager;
import cn.briletia.takeout.util.ProfileHolder;

/** The account screens' jobs against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest extends ServerTestBase {
    /**
     * Counter behind account's phone numbers; it is static, so every call in the test run gets a
     * new number.
     */
    static int phones;
    private final Application app = RuntimeEnvironment.getApplication();

    /** Singletons outlive a test's application; then, as the app's start does, a city is chosen. */
    @Before
    public void freshStart() throws Exception {
        // Without this, state left by the previous test's application would carry into this one.
        forgetSingletons(CityLocator.class, ConfigManager.class, ProfileHolder.class);
        CityLocator.getInstance(app).setSelectedCity(CityLocator.getInstance(app).getDefaultCity());
    }

    /** A new account on the server, as another device registered it. */
    static String account(String password) throws Exception {
        // Builds a phone number from the "139" prefix and the counter padded to eight digits, so
        // the first call gives "13900000001". The register test's fixed "137" number can never
        // match one of these.
        String phone = "139" + String.format("%08d", ++phones);
        AccountClient client = ServiceFactory.getProfileService();
        // Each account gets its own session, with an IMEI made from its phone number; the password
        // is sent as its MD5, as the login paths do.
        String sid = client.getSession(new PhoneInfo().setImei("imei" + phone), 0);
        client.newUser(ProfileHolder.buildLoginInfo(sid, phone, DigestUtil.md5(password)));
        return phone;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Checks credentials against the server with a separate "imei-check" session, so the app's
     * ProfileHolder login is left alone. Any exception counts as a failed login, which lets await
     * poll it until it turns true.
     */
    static boolean loginWorks(String phone, String password) {
        AccountClient client = ServiceFactory.getProfileService();
        try {
            String sid = client.getSession(new PhoneInfo().setImei("imei-check"), 0);
            client.login(ProfileHolder.buildSessionRequest(sid, phone, DigestUtil.md5(password)));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void registerCreatesTheAccountAndLogsIn() throws Exception {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.phone, "13700000001");
        type(regist, R.id.password, "secret1");
        regist.findViewById(R.id.register).performClick();
        // Registration runs in the background; the screen's RESULT_OK is the sign that it has
        // ended.
        await(() -> shadowOf(regist).getResultCode() == Activity.RESULT_OK);
        assertTrue(ProfileHolder.getInstance().isLoggedIn(app));
        // Being logged in locally is not enough; the new password must also work on the server.
        assertTrue(loginWorks("13700000001", "secret1"));
    }

    @Test
    public void registeringATakenPhoneOffersPasswordRecovery() throws Exception {
        // The phone is registered first, so the screen's own registration is refused.
        String phone = account("secret1");
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.phone, phone);
        type(regist, R.id.password, "secret2");
        regist.findViewById(R.id.register).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        MessageDialog refusal = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("注册失败", ((TextView) refusal.findViewById(R.id.title)).getText().toString());
        // Pressing OK on the refusal dialog should open ResetPassword for a result from the
        // register screen.
        refusal.findViewById(R.id.ok).performClick();
        assertEquals(ResetPassword.class.getName(), shadowOf(regist).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void loginLogsInAndAWrongPasswordIsRefused() throws Exception {
        String phone = account("secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone, phone);
        type(login, R.id.password, "secret2");
        login.findViewById(R.id.login).performClick();
        // The screen is only told of the wrong password by this toast; the login must not have
        // been stored.
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ProfileHolder.getInstance().isLoggedIn(app));

        // The same screen is used again, now with the right password: it finishes and starts
        // MoreActivity.
        type(login, R.id.password, "secret1");
        login.findViewById(R.id.login).performClick();
        await(login::isFinishing);
        assertTrue(ProfileHolder.getInstance().isLoggedIn(app));
        assertEquals(MoreActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginOnADeviceWithVehiclesTellsOfTheMergeFirst() throws Exception {
        String phone = account("secret1");
        // The device's session is fetched before any login, and a vehicle is added under it, so
        // the device already has vehicles when the user logs in.
        String device = ProfileHolder.getInstance().refreshSessionId(app);
        Vehicle car = ServiceFactory.getVehicleService().addVehicle(device, new Vehicle()
                .setLicensePlateNum("京HX6690").setEngineNum("EA778800").setDrivingCities(Collections.singleton(1)));
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            type(login, R.id.phone, phone);
            type(login, R.id.password, "secret1");
            login.findViewById(R.id.login).performClick();
            await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
            // While the merge dialog is showing, the login screen stays open; it finishes only
            // after the dialog's button is clicked.
            assertFalse(login.isFinishing());
            ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
            assertTrue(login.isFinishing());
        } finally {
            // The vehicle is removed from the server even when an assertion fails, so it cannot
            // leak into other tests.
            ServiceFactory.getVehicleService().deleteVehicle(device, car.vehicleId);
        }
    }

    /**
     * Logs in through LoginTask directly rather than through the login screen, and waits until
     * ProfileHolder reports the login.
     */
    private void loggedIn(String phone, String password) throws Exception {
        new LoginTask(app, phone, password).execute();
        await(() -> ProfileHolder.getInstance().isLoggedIn(app));
    }

    @Test
    public void changePasswordReplacesTheAccountsPassword() throws Exception {
        String phone = account("secret1");
        loggedIn(phone, "secret1");
        ChangePassword change = Robolectric.buildActivity(ChangePassword.class).setup().get();
        type(change, R.id.et_old_password, "secret1");
        type(change, R.id.et_password, "secret3");
        change.findViewById(R.id.bt_confirm).performClick();
        // The change is done when the server accepts the new password.
        await(() -> loginWorks(phone, "secret3"));
    }

    @Test
    public void logoutFromMoreEndsTheLogin() throws Exception {
        loggedIn(account("secret1"), "secret1");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // Logout first asks for confirmation; the positive button of that AlertDialog confirms it.
        more.findViewById(R.id.logout).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !ProfileHolder.getInstance().isLoggedIn(app));
        // The logout row is hidden only after the logout ends, so this is polled too.
        await(() -> more.findViewById(R.id.logout).getVisibility() != android.view.View.VISIBLE);
    }

    @Test
    public void resetSendsATemporaryPasswordThatChangePasswordReplaces() throws Exception {
        String phone = account("secret1");
        ResetPassword reset = Robolectric.buildActivity(ResetPassword.class).setup().get();
        type(reset, R.id.phone, phone);
        reset.findViewById(R.id.ok).performClick();
        await(reset::isFinishing);
        // The Intent that the reset screen starts is kept and handed to ChangePassword below.
        Intent next = shadowOf(app).getNextStartedActivity();
        // Reads the server's sent SMS list by reflection and takes the last message. Element 1 is
        // its text; removing every non-digit leaves the temporary password.
        List<String[]> sms = field(field(server, "profiles"), "sms");
        String temporary = sms.get(sms.size() - 1)[1].replaceAll("\\D", "");

        ChangePassword change = Robolectric.buildActivity(ChangePassword.class, next).setup().get();
        type(change, R.id.et_old_password, temporary);
        type(change, R.id.et_password, "secret4");
        change.findViewById(R.id.bt_confirm).performClick();
        await(() -> loginWorks(phone, "secret4"));
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        type(feedback, R.id.content, "地图上的检查站位置不对");
        type(feedback, R.id.contact, "13700000009");
        feedback.findViewById(R.id.submit).performClick();
        await(feedback::isFinishing);
        // Reads by reflection the feedback list the server keeps; in each entry, element 1 is the
        // Feedback sent.
        List<Object[]> sent = field(field(server, "vehicles"), "feedback");
        assertEquals("地图上的检查站位置不对", ((Feedback) sent.get(sent.size() - 1)[1]).content);
    }

    @Test
    public void updateCheckOffersTheNewerVersion() throws Exception {
        OtherActivity other = Robolectric.buildActivity(OtherActivity.class).setup().get();
        other.findViewById(R.id.upgrade).performClick();
        // The update check runs in the background, so the test waits until an AlertDialog appears
        // before reading its title.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("有新版本啦", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void settingsTogglesUpdateTheServersConfig() throws Exception {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // The toggles are clicked only once ConfigManager holds a config.
        await(() -> ConfigManager.getInstance(app).getConfig() != null);
        more.findViewById(R.id.push).performClick();
        more.findViewById(R.id.onroad_push_dialy).performClick();
        boolean push = ((CheckBox) more.findViewById(R.id.push_check)).isChecked();
        boolean daily = ((CheckBox) more.findViewById(R.id.onroad_push_dialy_check)).isChecked();
        // Both flags start on, so one click on each row must leave both checkboxes unchecked.
        assertFalse(push || daily);
        String sid = ProfileHolder.getInstance().readSessionId(app);
        // Polls the server until the session's config has both flags off; each poll makes two
        // queries.
        await(() -> !serverConfig(sid).enablePush && !serverConfig(sid).onroadDailyPush);
    }

    /** The config the server keeps for a session (its defaults have both flags on). */
    static GlobalConfig serverConfig(String sid) {
        // Wraps the checked exception in an IllegalStateException, so callers such as await
        // lambdas need not handle it.
        try {
            return ServiceFactory.getVehicleService().queryGlobalConfig(sid);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
