/*
 * Main activity. At construction it registers a result launcher with the activity result registry,
 * a step that must happen before the activity reaches STARTED. In onCreate it uses that launcher
 * to request the notification permission on API 33+ when it is missing. It then enables
 * edge-to-edge bars through an API-level implementation cached in EdgeToEdgeConfig, and shows
 * Compose content in an existing or new ComposeHost. onResume starts a manager task on the IO
 * dispatcher, and onStop clears the pending and crashes entries in the cover sync preferences.
 * Both rely on app, which onCreate assigns.
 */
package app.totality;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityContract;
import unnamed.AppScope;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ComposableContent;
import unnamed.ComposeHost;
import unnamed.ContentLambda;
import unnamed.ContentLayout;
import unnamed.CoroutineLauncher;
import unnamed.EdgeToEdgeApi26;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeConfig;
import unnamed.EdgeToEdgeImpl;
import unnamed.Impossible;
import unnamed.InsetsRunnable;
import unnamed.InsetsView;
import unnamed.LaunchObserver;
import unnamed.LifecycleContainer;
import unnamed.LifecycleOwners;
import unnamed.LifecycleStage;
import unnamed.LifecycleTracker;
import unnamed.Logging;
import unnamed.ManagerTask;
import unnamed.NextValueFunction;
import unnamed.Permissions;
import unnamed.ResultRegistry;
import unnamed.SavedStateOwners;
import unnamed.SeedSupplier;
import unnamed.StyleSelector;
import unnamed.SyncManager;
import unnamed.ValueHolder;
import unnamed.ViewModelStoreOwners;

public final class MainActivity extends BaseActivity {
    public static final int FLAGS = 0;
    /**
     * Set in onCreate; onResume and onStop throw an uninitialized-property error if it is still
     * null.
     */
    public App app;
    /**
     * Bundles the registry, the registration key and the contract as first, second and third;
     * onCreate reads them back in that order to launch.
     */
    public final ValueHolder launcher;

    public MainActivity() {
        ActivityContract contract = new ActivityContract(26);
        Impossible callback = new Impossible(29);
        ResultRegistry registry = this.resultRegistry;
        // The shared counter makes each registration key distinct, for example activity_rq#0 and
        // then activity_rq#1.
        String key = "activity_rq#" + nextRequestCode.getAndIncrement();
        LinkedHashMap containers = registry.lifecycleContainers;
        LifecycleTracker lifecycle = this.lifecycleRegistry;
        // Registering at or after STARTED is rejected with an exception, because a late
        // registration could miss a result delivered while the activity restarts.
        if (lifecycle.state.compareTo(LifecycleStage.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is "
                    + lifecycle.state + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        Map codeToKey = registry.codeToKey;
        LinkedHashMap keyToCode = registry.keyToCode;
        // A key already in keyToCode keeps its existing request code. Otherwise the next values of
        // the generated sequence are tried until one is absent from codeToKey. The chosen code is
        // stored in both maps so each can look up the other.
        if (keyToCode.get(key) == null) {
            // Take the first generated request code that is not in use yet.
            SeedSupplier seed = new SeedSupplier(0);
            Sequence sequence = SequencesKt.<Integer>generateSequence(seed, new NextValueFunction(8, seed));
            Iterator iterator = SequencesKt.constrainOnce(sequence).iterator();
            Number number;
            do {
                if (!iterator.hasNext()) {
                    // Reached only if the sequence ends before a free code is found; the request
                    // then fails instead of reusing a code.
                    Impossible.throwNoSuchElement("Sequence contains no element matching the predicate.");
                    throw null;
                }
                number = (Number) iterator.next();
            } while (codeToKey.containsKey(number.intValue()));
            int code = number.intValue();
            codeToKey.put(code, key);
            keyToCode.put(key, code);
        }
        // Reuses the lifecycle container already held for this key, if any. The new observer is
        // attached to that lifecycle and also kept in the container's observer list.
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        LaunchObserver observer = new LaunchObserver(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        launcher = new ValueHolder(registry, key, contract, 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the application object is an App; any other type fails the cast here.
        this.app = (App) getApplication();

        // The request is made only on API 33+, where notifications need a runtime grant, and only
        // when not already granted.
        if (Build.VERSION.SDK_INT >= 33 && Permissions.checkSelf(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            ValueHolder holder = launcher;
            ResultRegistry registry = (ResultRegistry) holder.first;
            LinkedHashMap keyToCode = registry.keyToCode;
            ArrayList launchedKeys = registry.launchedKeys;
            String key = (String) holder.second;
            Object code = keyToCode.get(key);
            ActivityContract contract = (ActivityContract) holder.third;
            // A missing code means the key was never registered, which is reported as an illegal
            // state instead of launching.
            if (code == null) {
                Impossible.throwIllegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                        " and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
            }
            int requestCode = ((Number) code).intValue();
            // The key is marked as launched before the request starts. If launch throws, it is
            // removed again so the list holds no key without a pending request, and the exception
            // is rethrown.
            launchedKeys.add(key);
            try {
                registry.launch(requestCode, contract);
            } catch (Exception e) {
                launchedKeys.remove(key);
                throw e;
            }
        }

        StyleSelector lightSelector = new StyleSelector(28);
        // The status bar gets zero scrims, while the navigation bar uses the light and dark scrims
        // from EdgeToEdgeConfig.
        BarStyle statusBarStyle = new BarStyle(0, 0, lightSelector);
        int lightScrim = EdgeToEdgeConfig.lightScrim;
        int darkScrim = EdgeToEdgeConfig.darkScrim;
        StyleSelector darkSelector = new StyleSelector(28);
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, darkSelector);
        View decorView = getWindow().getDecorView();
        EdgeToEdgeImpl impl = EdgeToEdgeConfig.impl;
        if (impl == null) {
            // Chooses the implementation for the highest SDK level reached (35, 30, 29, 28, 26,
            // else base). It is stored in the static field so later activities reuse it instead of
            // choosing again.
            impl = Build.VERSION.SDK_INT >= 35 ? new EdgeToEdgeApi35() : Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeApi30() : Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeApi29() : Build.VERSION.SDK_INT >= 28 ? new EdgeToEdgeApi28() : Build.VERSION.SDK_INT >= 26 ? new EdgeToEdgeApi26() : new EdgeToEdgeBase();
            EdgeToEdgeConfig.impl = impl;
        }
        Runnable insetsTask = new InsetsRunnable(impl, statusBarStyle, navigationBarStyle,
                this, decorView, 2);
        // Scans the decor view's children for one tagged with an EdgeToEdgeImpl. A new tagged
        // InsetsView is added only when none is found, so repeated onCreate calls on the same
        // window do not stack extra views.
        ViewGroup viewGroup = (ViewGroup) decorView;
        int index = 0;
        while (true) {
            if (index >= viewGroup.getChildCount()) {
                Context context = viewGroup.getContext();
                InsetsView insetsView = new InsetsView(insetsTask, context);
                insetsView.setTag(impl);
                // Gone: the view only carries the insets task and never takes space or draws.
                insetsView.setVisibility(View.GONE);
                insetsView.setWillNotDraw(true);
                viewGroup.addView(insetsView);
                break;
            }
            View childAt = viewGroup.getChildAt(index);
            if (childAt == null) {
                // getChildAt returns null for an index outside the range, which the loop bound
                // should prevent, so null here is treated as an error.
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeImpl) {
                break;
            } else {
                index++;
            }
        }
        // Runs the insets task once right away so the bar styles apply before the first frame,
        // then lets the implementation adjust the window.
        insetsTask.run();
        Window window = getWindow();
        impl.apply(window);

        ContentLambda composable = new ContentLambda(this, 0);
        ComposableContent content = new ComposableContent(473211307, composable, true);
        ViewGroup contentParent = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        ComposeHost composeView = null;
        // Only the first child of the content frame is checked; if it is already a ComposeHost,
        // its content is replaced and the owner setup below is skipped.
        View firstChild = contentParent.getChildAt(0);
        if (firstChild instanceof ComposeHost) {
            composeView = (ComposeHost) firstChild;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeHost composeView2 = new ComposeHost(this);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(content);
        View rootView = getWindow().getDecorView();
        // Each view-tree owner tag is set on the decor view only where none is found, before
        // setContentView, so the composition can locate a lifecycle, view-model store and
        // saved-state registry without overriding existing owners.
        if (LifecycleOwners.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwners.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwners.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView2, ContentLayout.defaultParams);
    }

    /**
     * Any failure to start the VIEW intent, such as no activity able to handle the URI, is logged
     * and ignored rather than propagated.
     */
    public final void openUri(Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            Logging.logger.d(e, "Failed to open URI: " + uri);
        }
    }

    public final void onResume() {
        super.onResume();
        App app = this.app;
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        SyncManager managers = app.getManagers();
        AppScope scope = managers.scope;
        // Runs the manager task on the app-wide scope with the IO dispatcher, so the work is not
        // tied to this activity and does not block the main thread.
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), new ManagerTask(managers, null, 1), 2);
    }

    public final void onStop() {
        super.onStop();
        App app = this.app;
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        SyncManager managers = app.getManagers();
        // Sets pending to false and crashes to 0 each time the activity stops; apply commits the
        // edit asynchronously without blocking onStop.
        SharedPreferences.Editor edit = ((SharedPreferences) managers.coverSync.preferences).edit();
        edit.putBoolean("pending", false);
        edit.putInt("crashes", 0);
        edit.apply();
    }
}
