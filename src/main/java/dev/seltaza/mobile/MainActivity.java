/*
 * Hosts the app's Compose UI in a single activity. On creation it styles the system bars edge to
 * edge, passes any link in the launch intent to the AppViewModel, and then installs the UI. The
 * view model comes lazily from the activity's ViewModelStore, and both handle and the UI use that
 * one instance. Later intents arrive through onNewIntent and take the same handle path. Rendering
 * runs from onCreate's lambda to composeApp to appContent, which wraps DryvTheme around a
 * remembered lambda that leads through composeAppBody and appContentBody to DryvApp with the view
 * model.
 */
package dev.seltaza.mobile;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import dev.seltaza.mobile.ui.ScreensKt;
import dev.seltaza.mobile.ui.ThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeCache;

public final class MainActivity extends ComponentActivity {
    public static final int $stable = 8;

    /**
     * Nothing is resolved until the first getValue in getViewModel; only then do the store,
     * factory and creation-extras suppliers run. The first access is in onCreate's call to handle,
     * after super.onCreate.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppViewModel.class),
            new Function0() {
                @Override
                public final ViewModelStore invoke() {
                    return MainActivity.this.getViewModelStore();
                }
            },
            new Function0() {
                @Override
                public final ViewModelProvider.Factory invoke() {
                    return MainActivity.this.getDefaultViewModelProviderFactory();
                }
            },
            new Function0() {
                @Override
                public final CreationExtras invoke() {
                    return MainActivity.this.getDefaultViewModelCreationExtras();
                }
            });

    // Called from the composable lambdas in onCreate and appContent.
    public static Unit composeAppBody(MainActivity activity, Composer composer, int changed) {
        return appContentBody(activity, composer, changed);
    }

    /**
     * The lambda built in onCreate calls this, and it forwards to appContent.
     */
    public static Unit composeApp(MainActivity activity, Composer composer, int changed) {
        return appContent(activity, composer, changed);
    }

    private static boolean isNightMode(Resources resources) {
        // Only UI_MODE_NIGHT_YES counts as dark; NIGHT_NO and an undefined night mode both read as
        // light. Both bars use this same test.
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    private final AppViewModel getViewModel() {
        return (AppViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Does nothing for a null intent or an intent without a data URI; otherwise the whole data
     * string goes to connectFromLink as it is.
     */
    private final void handle(Intent intent) {
        String link;
        if (intent != null && (link = intent.getDataString()) != null) {
            this.getViewModel().connectFromLink(link);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge: system bar styles, with dark mode read from the resources.
        Function1<Resources, Boolean> statusDarkMode = MainActivity::isNightMode;
        // The status bar gets 0 for both its light and dark scrim colors, while the navigation bar
        // below uses EdgeToEdge's default scrims.
        SystemBarStyle statusBarStyle = SystemBarStyle.Companion.auto(0, 0, statusDarkMode);
        Function1<Resources, Boolean> navigationDarkMode = MainActivity::isNightMode;
        SystemBarStyle navigationBarStyle = SystemBarStyle.Companion.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim(), navigationDarkMode);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // Both dark flags are read once, from the decor view's current resources, and are passed
        // to setUp along with the styles.
        boolean statusBarDark = (Boolean) statusDarkMode.invoke(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarDark = (Boolean) navigationDarkMode.invoke(navigationResources);
        // The chosen implementation is cached in the static EdgeToEdgeCache.impl, so the SDK check
        // runs once per process and later activities reuse it.
        EdgeToEdgeBase edgeToEdge = EdgeToEdgeCache.impl;
        if (edgeToEdge == null) {
            // Highest threshold first (35, 30, 29, 28), otherwise the EdgeToEdgeBase base.
            int sdk = Build.VERSION.SDK_INT;
            // Example: on API 31 the first check fails and the second matches, so EdgeToEdgeApi30
            // is chosen; below 28 only EdgeToEdgeBase is left.
            if (sdk >= 35) {
                edgeToEdge = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                edgeToEdge = new EdgeToEdgeApi30();
            } else if (sdk >= 29) {
                edgeToEdge = new EdgeToEdgeApi29();
            } else if (sdk >= 28) {
                edgeToEdge = new EdgeToEdgeApi28();
            } else {
                edgeToEdge = new EdgeToEdgeBase();
            }
            EdgeToEdgeCache.impl = edgeToEdge;
        }
        Window window = getWindow();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window barsWindow = getWindow();
        edgeToEdge.adjustLayoutInDisplayCutoutMode(barsWindow);
        // The link reaches the view model before any UI is installed, so the first composition
        // already sees its effect.
        this.handle(this.getIntent());
        // Wraps composeApp with this activity captured; the same lambda is set on whichever
        // ComposeView ends up in use.
        Function2 content = ComposableLambdaKt.composableLambdaInstance(-566271636, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> composeApp(this, composer, changed));
        // Reuse an existing compose view, else install a new one.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = existing instanceof ComposeView ? (ComposeView) existing : null;
        // On the reuse path the content is replaced and the method returns early, so the owner
        // tags and setContentView below are skipped.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeView newView = new ComposeView(this);
        newView.setParentCompositionContext(null);
        newView.setContent(content);
        View decor = getWindow().getDecorView();
        // Register this activity as the decor view's tree owners where none are set.
        if (ViewTreeLifecycleOwner.get(decor) == null) {
            decor.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decor) == null) {
            decor.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decor) == null) {
            decor.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(newView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() is not replaced here, so it still returns the launch intent afterwards.
        this.handle(intent);
    }

    /**
     * The composer may skip only when the low two bits of changed equal 2. For example, changed 6
     * (6 & 3 = 2) may skip, but changed 1 must run. Bit 1 of changed is passed as the force flag.
     */
    private static final Unit appContent(MainActivity activity, Composer composer, int changed) {
        // When shouldExecute returns false, the theme and app content are not composed in this
        // pass.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // rememberComposableLambda keeps one lambda instance across recompositions, so
            // DryvTheme receives the same content argument each time.
            ThemeKt.DryvTheme((Function2) ComposableLambdaKt.rememberComposableLambda(483928985, true,
                    (Function2<Composer, Integer, Unit>) (nextComposer, nextChanged) -> composeAppBody(activity, nextComposer, nextChanged), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit appContentBody(MainActivity activity, Composer composer, int changed) {
        // Uses the same skip rule as appContent; when it runs, it reads the view model through the
        // lazy delegate and hands it to DryvApp.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ScreensKt.DryvApp(activity.getViewModel(), composer, AppViewModel.$stable);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
