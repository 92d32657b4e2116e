/*
 * Tests the login flow and the account display against the test server. The Settings screen leads
 * to Login, and a code sent to a phone number signs the device in. Settings then shows the account
 * id and its verification code. A second test checks that an empty number and a wrong code each
 * show the server's message and store no user. Helpers call the ApiClient directly and block on
 * its suspend functions to learn what the screens should show.
 */
package app.totality;

import static app.totality.AppStartTest.await;
import static app.totality.AppStartTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.function.Function;

import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import phone.Screen;
import unnamed.ApiClient;
import unnamed.AppStorage;
import unnamed.AppStorages;
import unnamed.DataSource;
import unnamed.EngineHolder;
import unnamed.HttpClients;
import unnamed.SessionKeys;
import unnamed.UserSessionManager;

/** The Login and Settings screens (LoadingModel, LoadingTask, SuspendTask kind 16) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    private static Object block(Function<Continuation, Object> call) throws InterruptedException {
        // runBlocking hands its continuation to call, so Java code can invoke one suspend function
        // and get its result on this thread.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.apply((Continuation) c));
    }

    private static ApiClient api() {
        // A client built outside the app, on the shared engine and the default HTTP client, for
        // asking the server directly.
        ApiClient api = new ApiClient();
        api.setEngine(EngineHolder.INSTANCE.getInstance());
        api.setHandle(LazyKt.lazyOf(HttpClients.DEFAULT));
        return api;
    }

    /** Has the code sent to phone from the Login screen; returns it. */
    private static String sendCode(MainActivity activity, String phone) throws InterruptedException {
        assertTrue(Screen.type(activity, "手机号码", phone));
        assertTrue(Screen.tap(activity, "发送验证码"));
        // The server keeps the last code for each phone; waiting for it proves the send reached
        // the server.
        await(() -> server.lastCode(phone) != null);
        return server.lastCode(phone);
    }

    @Test
    public void settingsLeadsToLoginWhoseCodeStoresTheUserAndTheAccountShowsItsCode() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Screen.tap(activity, "设置"));
        // Uses equals rather than contains, so the signed-out Settings screen must show only its
        // title and the login entry.
        await(() -> Screen.text(activity).equals("设置\n[登录]"));
        assertTrue(Screen.tap(activity, "登录"));
        String code = sendCode(activity, "+15550000101");
        assertTrue(Screen.type(activity, "验证码", code));
        assertTrue(Screen.tap(activity, "验证"));
        // Back on Settings: the account and the code get_verification_code gives it.
        await(() -> Screen.text(activity).startsWith("设置\n账号\n"));
        // The third line of the Settings text is the account id.
        String id = Screen.text(activity).split("\n")[2];
        // Asks the server directly for this account's code, the value the screen must show.
        String accountCode = ((GetVerificationCodeOutput) block(c -> api().getVerificationCode(new GetVerificationCodeInput(id), c))).code;
        await(() -> Screen.text(activity).equals("设置\n账号\n" + id + "\n验证码\n" + accountCode));

        // A restart reads the stored user, and get_user keeps this device signed in.
        AppStorage store = new AppStorage(new DataSource(new File(activity.getFilesDir(), "datastore/settings.json")));
        UserSessionManager users = new UserSessionManager(store, api(), "9.9", CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));
        // pullUser waits for the manager's start, which reads the stored user, then sends
        // get_user; the id still being set shows the server kept the device signed in.
        block(users::pullUser);
        assertEquals(id, ((User) users.currentUser.getValue()).id);
    }

    @Test
    public void anEmptyNumberAndAWrongCodeShowTheServersMessageAndStoreNothing() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Screen.tap(activity, "登录"));
        // Sends with the number field left empty.
        assertTrue(Screen.tap(activity, "发送验证码"));
        await(() -> Screen.text(activity).endsWith("\ninvalid phone number: "));
        String code = sendCode(activity, "+15550000102");
        // Alters only the first digit so the code is surely wrong: 4821 becomes 0821, and 0821
        // becomes 1821.
        assertTrue(Screen.type(activity, "验证码", (code.charAt(0) == '0' ? "1" : "0") + code.substring(1)));
        assertTrue(Screen.tap(activity, "验证"));
        await(() -> Screen.text(activity).endsWith("[验证]\nwrong verification code"));
        // The failed verification stored no user JSON.
        assertNull(AppStorages.from(activity).data().getValue().get(SessionKeys.INSTANCE.getUSER_JSON()));
    }
}
