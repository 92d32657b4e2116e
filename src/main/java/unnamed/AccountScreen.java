/*
 * Both functions follow the same composition pattern. They skip when the composer reports nothing
 * to redo, read the language from the provided strings, and keep their model in the composer's
 * remembered slots. They then emit a column of texts and fields whose handlers are AccountActions
 * or ScreenClicks instances. Each optional block sits in a replace group keyed by the branch
 * shown, so switching branches replaces its nodes as a unit.
 */
package unnamed;

import app.totality.Login;
import app.totality.MainActivity;
import app.totality.Settings;
import app.totality.User;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The Login route: the phone number (E.164) and the code fields, the buttons of LoadingTask's two steps
 * (send the code, verify it) and the message of a failed step; once verified it goes back. The Settings
 * route's account: with no user the login prompt (SuspendTask kind 16) offers the Login route, with a
 * user its id and the verification code get_verification_code gives.
 */
public final class AccountScreen {
    public static void login(NavHostController navController, MainActivity activity, ComposeContext composer, int changed) {
        NodeComposer c = (NodeComposer) composer;
        // ActivityContent passes 0 for changed, and for that value (0 & 3) != 2 holds.
        if (!c.shouldRun(changed & 1, (changed & 3) != 2)) {
            c.skipGroup();
            return;
        }
        int language = ((LocalizedStrings) StringsProvider.LOCAL.current(c)).language;
        // The model is built only when the slot holds ComposeSlots.EMPTY, and it is stored back.
        // Later compositions therefore reuse the same LoadingModel and its phone number, code and
        // message flows instead of resetting them.
        Object remembered = c.rememberedValue();
        if (remembered == ComposeSlots.EMPTY) {
            remembered = new LoadingModel(activity.app.getManagers().getUserRepository());
            c.updateRememberedValue(remembered);
        }
        LoadingModel model = (LoadingModel) remembered;
        // Keyed on the model, so the collection starts once per model; each value done emits pops
        // the back stack through AccountActions kind 3.
        Effects.launchedEffect(model, (Function2) (scope, continuation) -> model.done.collect(new AccountActions(3, navController, null), (Continuation) continuation), c);
        String message = (String) FlowStates.collect(model.message, c);
        Layouts.start(c, LayoutPolicy.COLUMN, null);
        text(BarUi.label(language, Login.INSTANCE), null, c);
        // The field shows the flow's current text and writes edits back to the same flow through
        // kind 0, so typing round-trips through model.phoneNumber.
        Layouts.textField((String) FlowStates.collect(model.phoneNumber, c), new AccountActions(0, model.phoneNumber, null), pick(language, "手机号码", "Phone number", "手機號碼"), null, c, 0);
        // Kind 1 with value 0 runs LoadingModel step 0, the send step; the Verify button below
        // passes 1.
        text(pick(language, "发送验证码", "Send code", "傳送驗證碼"), UiModifier.clickable(null, new AccountActions(1, model, 0)), c);
        Layouts.textField((String) FlowStates.collect(model.code, c), new AccountActions(0, model.code, null), pick(language, "验证码", "Verification code", "驗證碼"), null, c, 0);
        text(pick(language, "验证", "Verify", "驗證"), UiModifier.clickable(null, new AccountActions(1, model, 1)), c);
        // Key 0 or 1 depending on whether a message exists, so the message text is added or
        // removed as a unit.
        c.startReplaceGroup(message == null ? 0 : 1);
        if (message != null) {
            text(message, null, c);
        }
        c.endGroup(false);
        // This final endGroup closes the column opened by Layouts.start; every replace group above
        // is already closed.
        c.endGroup(true);
    }

    public static void settings(NavHostController navController, MainActivity activity, ComposeContext composer, int changed) {
        NodeComposer c = (NodeComposer) composer;
        if (!c.shouldRun(changed & 1, (changed & 3) != 2)) {
            c.skipGroup();
            return;
        }
        int language = ((LocalizedStrings) StringsProvider.LOCAL.current(c)).language;
        // The user and the code are collected as state, so the screen recomposes when the
        // repository's current user or code changes.
        UserSessionManager users = activity.app.getManagers().getUserRepository();
        User user = (User) FlowStates.collect(users.currentUser, c);
        String code = (String) FlowStates.collect(users.verificationCode, c);
        Object remembered = c.rememberedValue();
        if (remembered == ComposeSlots.EMPTY) {
            remembered = new AccountViewModel(users);
            c.updateRememberedValue(remembered);
        }
        AccountViewModel viewModel = (AccountViewModel) remembered;
        // A second remembered slot, read in the same order on every composition, holds the prompt
        // flag. The flag starts false and is set true through AccountActions kind 2.
        remembered = c.rememberedValue();
        if (remembered == ComposeSlots.EMPTY) {
            remembered = new MutableStateValue(Boolean.FALSE);
            c.updateRememberedValue(remembered);
        }
        MutableStateValue prompt = (MutableStateValue) remembered;
        // Keyed on user, so each change of user restarts the effect with the new user, the prompt
        // action and the view model.
        Effects.launchedEffect(user, new SuspendTask(user, new AccountActions(2, prompt, null), viewModel, null, 16), c);
        Layouts.start(c, LayoutPolicy.COLUMN, null);
        text(BarUi.label(language, Settings.INSTANCE), null, c);
        // Key 2 shows the account details, 1 the login prompt and 0 nothing. For example, with no
        // user and the prompt flag still false, only the title shows.
        c.startReplaceGroup(user != null ? 2 : Boolean.TRUE.equals(prompt.getValue()) ? 1 : 0);
        if (user != null) {
            text(pick(language, "账号", "Account", "帳號"), null, c);
            text(user.id, null, c);
            text(pick(language, "验证码", "Verification code", "驗證碼"), null, c);
            // An absent code shows as empty text rather than null.
            text(code != null ? code : "", null, c);
        } else if (Boolean.TRUE.equals(prompt.getValue())) {
            // The inner ScreenClicks kind 2 wraps the controller, and kind 3 pairs it with the
            // Login route, the same wiring BarUi gives its actions.
            text(BarUi.label(language, Login.INSTANCE), UiModifier.clickable(null, new ScreenClicks(3, new ScreenClicks(2, navController, null), Login.INSTANCE)), c);
        }
        c.endGroup(false);
        c.endGroup(true);
    }

    /** The label in language 0 (zh-Hans), 1 (en) or any other (zh-Hant). */
    static String pick(int language, String zhHans, String en, String zhHant) {
        return language == 0 ? zhHans : language == 1 ? en : zhHant;
    }

    static void text(String value, UiModifier modifier, NodeComposer c) {
        // One place for the plain texts of both routes, so they all share the same unstyled
        // defaults.
        TextComponent.text(value, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
    }
}
