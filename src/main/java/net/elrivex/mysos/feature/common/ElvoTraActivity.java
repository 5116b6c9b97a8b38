/*
 * Hosts a Flutter questionnaire inside a native screen, with Compose views for the body overlay
 * and the footer. onCreate runs injection and saved-state setup first, then attaches or reuses the
 * fragment tagged "flutter_fragment" on the cached engine "my_engine_id". When that engine exists,
 * it registers five host channels whose handlers go to hostCallbacks, creates flutterApi, and
 * sends the config, questionnaire and a clear request to Dart. It then seeds the view model's UI
 * state from intent extras once and wires the title, buttons and Compose content. Later lifecycle
 * callbacks forward to flutterFragment, so they depend on onCreate having assigned it.
 */
package net.elrivex.mysos.feature.common;

import activitycomponents.ActivityComponents;

import adapters.ReplyAdapter;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import appcompat.AppCompatActivity;

import binding.ActivityBinding;

import cache.ResponseCache;

import channels.MessageChannel;

import collections.MapUtils;

import components.ComponentManager;

import composition.ComposableContent;

import dart.DartRunner;

import descriptors.InlineDescriptor;

import embedding.EmbeddedFlutterFragment;
import embedding.FragmentDelegate;

import engine.FlutterEngineHandle;

import enginecache.EngineCache;

import flows.StateHolder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import json.JsonElements;
import json.JsonLiteral;
import json.JsonObjectValue;
import app.json.serializers.JsonParser;
import json.JsonValue;

import kotlinbase.KeyValuePair;
import kotlinbase.LazyValue;

import lambdas.ActivityCallback;

import messaging.Codec;
import messaging.Messenger;

import methods.MethodInvoker;

import model.DisplayMode;
import model.DisplayModeCompanion;
import model.ResponseKind;

import navigation.RouteChannel;

import net.elrivex.mysos.R;

import pigeon.HostApiHandler;
import app.syteno.ElvoTraConfig;
import pigeon.SmartFormsFlutterApi;
import pigeon.SmartFormsHostApiCompanion;

import platform.SystemUiPlugin;

import plugins.PluginRegistry;

import questionnaire.ButtonClickListener;
import questionnaire.FooterContent;
import questionnaire.HostCallbacks;
import questionnaire.InjectOnContextAvailable;
import questionnaire.QuestionnaireUiState;
import questionnaire.ResponseUtils;
import questionnaire.ScreenContent;
import questionnaire.ScreenTouchListener;
import app.elvotra.ElvoTraViewModel;
import questionnaire.ViewModelProducer;

import reflection.ClassReferences;

import replies.ReplyCallback;

import results.ResultCallback;

import savedstate.SavedStateHolder;

import serialization.SerializationFailure;

import strings.StringJoining;

import support.CodecProvider;
import support.Lists;
import support.ViewModelFactories;
import support.WindowSupport;

import text.StringConversions;

import tracing.TraceSection;

import viewmodel.LazyViewModelProvider;

public final class ElvoTraActivity extends AppCompatActivity implements ComponentManager {
    /**
     * Assigned only in onCreate when the cached engine is found; while it stays null,
     * validateResponse and the questionnaire sends do nothing.
     */
    public SmartFormsFlutterApi flutterApi;
    /**
     * Either found again by tag after recreation or created fresh in onCreate; the forwarding
     * callbacks read it without a null check.
     */
    public EmbeddedFlutterFragment flutterFragment;
    public ComposeView composeView;
    /**
     * Volatile so the unlocked first check in componentManager() sees a fully built instance
     * published by another thread.
     */
    public volatile ActivityComponents componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Resolves the ElvoTraViewModel lazily on first getValue, using the three producers given in
     * the constructor.
     */
    public final LazyViewModelProvider viewModelDelegate;
    /**
     * Target of the Dart-to-host calls; each channel registered in onCreate wraps it in a
     * HostApiHandler with its own index.
     */
    public final HostCallbacks hostCallbacks;

    public ElvoTraActivity() {
        // The listener is registered in the constructor so it is already in place when the context
        // becomes available, before onCreate runs.
        addOnContextAvailableListener(new InjectOnContextAvailable(this, 0));
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        // The factory producer is passed in the third position, between producers 1 and 2; the
        // indices select behaviour inside ViewModelProducer.
        viewModelDelegate = new LazyViewModelProvider(ClassReferences.kotlinClass(ElvoTraViewModel.class),
                new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
        hostCallbacks = new HostCallbacks(this);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily built component manager, so the first caller also triggers its
        // creation.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from the superclass instead of replacing it, so that factory
        // is still available to the wrapper.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponents componentManager() {
        // Double-checked locking: after creation the fast path skips the lock, and the second
        // check inside the lock stops two threads from each building an instance.
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponents(this);
                }
            }
        }
        return componentManager;
    }

    public final ElvoTraViewModel viewModel() {
        // The cast holds because the delegate was built for the ElvoTraViewModel class.
        return (ElvoTraViewModel) viewModelDelegate.getValue();
    }

    public final void injectOnCreate(Bundle savedInstanceState) {
        // super.onCreate must run before initSavedState, which is why onCreate calls this method
        // first rather than calling super itself.
        super.onCreate(savedInstanceState);
        componentManager().initSavedState();
    }

    /**
     * Asks the Flutter module to validate the current questionnaire response.
     */
    public final void validateResponse() {
        // Does nothing until onCreate has found the cached engine and created flutterApi.
        SmartFormsFlutterApi api = flutterApi;
        if (api != null) {
            ActivityCallback callback = new ActivityCallback(2, this);
            Object channelDefault = MessageChannel.DEFAULT;
            Messenger messenger = api.binaryMessenger;
            LazyValue apiCodec = SmartFormsFlutterApi.codec;
            Codec codec = CodecProvider.codec();
            // The request carries a one-element list holding true; the Dart reply is routed
            // through ReplyAdapter to the ActivityCallback built above.
            new MessageChannel(messenger,
                    "dev.flutter.pigeon.smart_forms_sdk.SmartFormsFlutterApi.validateQuestionnaireResponse", codec,
                    null).send(Lists.of(Boolean.TRUE), new ReplyAdapter(27, callback));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calls super first and then passes the same result on to the fragment so Flutter plugins
        // can handle it too.
        super.onActivityResult(requestCode, resultCode, data);
        EmbeddedFlutterFragment fragment = flutterFragment;
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        EmbeddedFlutterFragment fragment = flutterFragment;
        // super is not called; the fragment was created with automatic back handling turned off,
        // so back presses reach Flutter only through this forward.
        fragment.handleBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectOnCreate(savedInstanceState);
        // Lets content lay out behind the system bars; the insets are then left to the layout and
        // Flutter.
        WindowSupport.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_questionnaire);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Reuses the fragment kept by the fragment manager after recreation, so a second Flutter
        // fragment is not added to the container.
        if ((flutterFragment = (EmbeddedFlutterFragment) supportFragmentManager.findFragmentByTag("flutter_fragment")) == null) {
            int viewId = EmbeddedFlutterFragment.VIEW_ID;
            EmbeddedFlutterFragment fragment;
            try {
                // Built through its no-arg constructor by reflection; any failure, including the
                // null check below, ends up wrapped in a RuntimeException naming the class.
                fragment = (EmbeddedFlutterFragment) EmbeddedFlutterFragment.class.getDeclaredConstructor(null).newInstance(null);
                if (fragment == null) {
                    String message = "The FlutterFragment subclass sent in the constructor ("
                            + EmbeddedFlutterFragment.class.getCanonicalName() + ") does not match the expected return type.";
                    throw new RuntimeException(message);
                }
                Bundle arguments = new Bundle();
                // The fragment uses the engine cached under "my_engine_id" and leaves it alive
                // when the fragment is destroyed, so the same engine serves later launches and the
                // lookup below.
                arguments.putString("cached_engine_id", "my_engine_id");
                arguments.putBoolean("destroy_engine_with_fragment", false);
                arguments.putBoolean("handle_deeplinking", false);
                arguments.putString("flutterview_render_mode", "surface");
                arguments.putString("flutterview_transparency_mode", "transparent");
                arguments.putBoolean("should_attach_engine_to_activity", true);
                // Automatic back handling is off because onBackPressed forwards back presses
                // explicitly.
                arguments.putBoolean("should_automatically_handle_on_back_pressed", false);
                arguments.putBoolean("should_delay_first_android_view_draw", false);
                fragment.setArguments(arguments);
            } catch (Exception e1) {
                String message = "Could not instantiate FlutterFragment subclass (" + EmbeddedFlutterFragment.class.getName() + ")";
                throw new RuntimeException(message, e1);
            }
            flutterFragment = fragment;
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            // Adds the fragment under the same tag that the lookup above searches for.
            transaction.doAddOp(R.id.fragment_container, fragment, "flutter_fragment", 1);
            transaction.commitInternal(false);
        }
        // Connecting between native and Flutter Module
        FlutterEngineHandle flutterEngine = (FlutterEngineHandle) ((HashMap) EngineCache.getInstance().cachedEngines).get("my_engine_id");
        if (flutterEngine != null) {
            DartRunner dartExecutor = flutterEngine.dartExecutor;
            LazyValue hostCodec;
            // Five host channels share the host codec; handler indices 0 to 4 map response change,
            // validation, form completion, page change and before-page-change to hostCallbacks.
            MessageChannel responseChannel = new MessageChannel(dartExecutor, "dev.flutter.pigeon.smart_forms_sdk.ElvoTraHostApi.didChangeQuestionnaireResponse",
                    (Codec) (hostCodec = SmartFormsHostApiCompanion.codec).getValue(), null);
            HostCallbacks hostCallbacks = this.hostCallbacks;
            if (hostCallbacks != null) {
                responseChannel.setMessageHandler(new HostApiHandler(hostCallbacks, 0));
            } else {
                responseChannel.setMessageHandler(null);
            }
            MessageChannel validateChannel = new MessageChannel(dartExecutor,
                    "dev.flutter.pigeon.smart_forms_sdk.ElvoTraHostApi.didValidateQuestionnaireResponse",
                    (Codec) hostCodec.getValue(), null);
            if (hostCallbacks != null) {
                validateChannel.setMessageHandler(new HostApiHandler(hostCallbacks, 1));
            } else {
                validateChannel.setMessageHandler(null);
            }
            MessageChannel completeChannel = new MessageChannel(dartExecutor, "dev.flutter.pigeon.smart_forms_sdk.ElvoTraHostApi.didCompleteForm",
                    (Codec) hostCodec.getValue(), null);
            if (hostCallbacks != null) {
                completeChannel.setMessageHandler(new HostApiHandler(hostCallbacks, 2));
            } else {
                completeChannel.setMessageHandler(null);
            }
            MessageChannel pageChannel = new MessageChannel(dartExecutor, "dev.flutter.pigeon.smart_forms_sdk.ElvoTraHostApi.didChangePage",
                    (Codec) hostCodec.getValue(), null);
            if (hostCallbacks != null) {
                pageChannel.setMessageHandler(new HostApiHandler(hostCallbacks, 3));
            } else {
                pageChannel.setMessageHandler(null);
            }
            MessageChannel beforePageChannel = new MessageChannel(dartExecutor, "dev.flutter.pigeon.smart_forms_sdk.ElvoTraHostApi.handleBeforePageChange",
                    (Codec) hostCodec.getValue(), null);
            if (hostCallbacks != null) {
                beforePageChannel.setMessageHandler(new HostApiHandler(hostCallbacks, 4));
            } else {
                beforePageChannel.setMessageHandler(null);
            }
            // Created only after the host handlers are in place, so replies Dart sends back can
            // already be received.
            flutterApi = new SmartFormsFlutterApi(dartExecutor);
            ElvoTraConfig config = new ElvoTraConfig(3, 0, 0, null, null, null);
            ReplyCallback reply = new ReplyCallback(17);
            // The config is sent before the questionnaire; the reply only goes to a ReplyCallback.
            new MessageChannel(dartExecutor, "dev.flutter.pigeon.smart_forms_sdk.SmartFormsFlutterApi.setConfig", CodecProvider.codec(), null)
                    .send(Lists.of(config), new ResultCallback(9, reply));
            BaseBundle extras = getIntent().getExtras();
            if (extras == null) {
                // Leaving here returns from onCreate entirely, so a missing extras bundle or
                // questionnaire string also skips the title, buttons and Compose setup further
                // down.
                return;
            }
            String questionnaire = extras.getString("questionnaire");
            if (questionnaire == null) {
                return;
            }
            SmartFormsFlutterApi api = flutterApi;
            if (api != null) {
                ReplyCallback questionnaireReply = new ReplyCallback(17);
                // setQuestionnaire and then clearQuestionnaireResponse go out in this order on the
                // same messenger, so Dart receives the new questionnaire before the clear.
                new MessageChannel(api.binaryMessenger, "dev.flutter.pigeon.smart_forms_sdk.SmartFormsFlutterApi.setQuestionnaire", CodecProvider.codec(),
                        null).send(Lists.of(questionnaire), new ResultCallback(10, questionnaireReply));
            }
            SmartFormsFlutterApi api1 = flutterApi;
            if (api1 != null) {
                ReplyCallback clearReply = new ReplyCallback(17);
                new MessageChannel(api1.binaryMessenger, "dev.flutter.pigeon.smart_forms_sdk.SmartFormsFlutterApi.clearQuestionnaireResponse",
                        CodecProvider.codec(), null).send(null, new ResultCallback(8, clearReply));
            }
        }
        BaseBundle extras = getIntent().getExtras();
        String title;
        if (extras != null) {
            title = extras.getString("title");
        } else {
            title = null;
        }
        BaseBundle extras1 = getIntent().getExtras();
        Long userId;
        if (extras1 != null) {
            // Bundle.getLong yields 0 for a missing key, so userId is 0 rather than null whenever
            // extras exist.
            userId = extras1.getLong("user_id");
        } else {
            userId = null;
        }
        BaseBundle extras2 = getIntent().getExtras();
        // The native UI and state setup run only when both "id" and "team_id" extras are present;
        // otherwise onCreate ends without binding the views.
        if (extras2 != null) {
            String id = extras2.getString("id");
            if (id != null) {
                BaseBundle extras3 = getIntent().getExtras();
                if (extras3 != null) {
                    String teamId = extras3.getString("team_id");
                    if (teamId != null) {
                        BaseBundle extras4 = getIntent().getExtras();
                        String outId;
                        if (extras4 != null) {
                            outId = extras4.getString("out_id");
                        } else {
                            outId = null;
                        }
                        BaseBundle extras5 = getIntent().getExtras();
                        String curId;
                        if (extras5 != null) {
                            curId = extras5.getString("cur_id");
                        } else {
                            curId = null;
                        }
                        BaseBundle extras6 = getIntent().getExtras();
                        String response;
                        if (extras6 != null) {
                            response = extras6.getString("response");
                        } else {
                            response = null;
                        }
                        BaseBundle extras7 = getIntent().getExtras();
                        Integer display;
                        if (extras7 != null) {
                            // The containsKey check keeps an absent "display" as null instead of
                            // getInt's default 0, so fromInt can tell the two apart.
                            if (!extras7.containsKey("display")) {
                                extras7 = null;
                            }
                            if (extras7 != null) {
                                display = extras7.getInt("display");
                            } else {
                                display = null;
                            }
                        } else {
                            display = null;
                        }
                        DisplayMode displayMode = DisplayModeCompanion.fromInt(display);
                        ElvoTraViewModel viewModel = viewModel();
                        BaseBundle extras8 = getIntent().getExtras();
                        String questionnaire;
                        if (extras8 != null) {
                            questionnaire = extras8.getString("questionnaire");
                        } else {
                            questionnaire = null;
                        }
                        // Only initialise the state when no questionnaire key has been set yet
                        if (((QuestionnaireUiState) ((StateHolder) viewModel.uiState.delegate).getValue()).key.length() <= 0) {
                            // A non-numeric id gives null, which StringBuilder appends as the text
                            // "null".
                            Long questionnaireId = StringConversions.toLongOrNull(id);
                            // The cache key is userId-id-teamId-outId-curId; for example userId 5,
                            // id "12" and team "t" give the prefix "5-12-t" before outId and curId
                            // are joined on with "-".
                            String key = StringJoining.concat(new StringBuilder().append(userId).append("-").append(questionnaireId).append("-")
                                    .append(teamId), "-", outId, "-", curId);
                            ResponseCache responseCache = viewModel.responseCache;
                            // A response cached under this key takes precedence over the
                            // "response" extra, and it is combined with the questionnaire the same
                            // way.
                            String cached = (String) responseCache.entries.get(key);
                            String savedResponse;
                            if (cached != null) {
                                savedResponse = ResponseUtils.withQuestionnaire(cached, questionnaire);
                            } else {
                                savedResponse = null;
                            }
                            // Reference mode without a cached response marks the response
                            // "completed"; every other combination gives "in-progress".
                            int completed = displayMode == DisplayMode.REFERENCE && savedResponse == null ? 1 : 0;
                            String initialResponse;
                            if (savedResponse == null) {
                                if (response != null) {
                                    initialResponse = ResponseUtils.withQuestionnaire(response, questionnaire);
                                } else {
                                    initialResponse = null;
                                }
                            } else {
                                initialResponse = savedResponse;
                            }
                            String currentId;
                            if (initialResponse != null) {
                                String status = completed != 0 ? "completed" : "in-progress";
                                try {
                                    // Only a JSON object gets the status entry added; any other
                                    // JSON value, or text that fails to parse, is passed on
                                    // unchanged.
                                    JsonValue parsed = JsonParser.DEFAULT.parse(initialResponse);
                                    JsonObjectValue jsonObject;
                                    if (parsed instanceof JsonObjectValue) {
                                        jsonObject = (JsonObjectValue) parsed;
                                    } else {
                                        jsonObject = null;
                                    }
                                    if (jsonObject == null) {
                                        currentId = curId;
                                    } else {
                                        InlineDescriptor descriptor = JsonElements.unquotedLiteralDescriptor;
                                        currentId = curId;
                                        String previousResponse = initialResponse;
                                        JsonLiteral statusValue = new JsonLiteral(status, true);
                                        // For example {"item":[]} with completed 0 becomes the
                                        // same object plus "status":"in-progress".
                                        Map map = MapUtils.plus(jsonObject, new KeyValuePair("status", statusValue));
                                        initialResponse = new JsonObjectValue(map).toString();
                                    }
                                } catch (SerializationFailure e) {
                                    currentId = curId;
                                }
                            } else {
                                currentId = curId;
                                initialResponse = null;
                            }
                            StateHolder mutableUiState = viewModel.mutableUiState;
                            Object current;
                            QuestionnaireUiState uiState;
                            Long parsedId;
                            boolean hasResponse;
                            boolean isReference;
                            ResponseKind responseKind;
                            // Retry until the new state is applied atomically
                            do {
                                Object value;
                                current = value = mutableUiState.getValue();
                                uiState = (QuestionnaireUiState) value;
                                parsedId = StringConversions.toLongOrNull(id);
                                hasResponse = initialResponse != null;
                                // True only in reference mode when a cached response was found,
                                // which is the opposite case from the one that sets status to
                                // completed.
                                isReference = displayMode == DisplayMode.REFERENCE && savedResponse != null;
                                // The kind is AMENDED only when the questionnaire's "url" equals
                                // the "questionnaire" field of the intent's response; a missing
                                // extra, a missing field or a parse failure gives COMPLETED.
                                if (questionnaire != null && response != null) {
                                    try {
                                        String questionnaireUrl = ResponseUtils.readString(questionnaire, "url");
                                        String responseQuestionnaire = ResponseUtils.readString(response, "questionnaire");
                                        responseKind = questionnaireUrl != null && questionnaireUrl.equals(responseQuestionnaire) ? ResponseKind.AMENDED : ResponseKind.COMPLETED;
                                    } catch (SerializationFailure e) {
                                        responseKind = ResponseKind.COMPLETED;
                                    }
                                } else {
                                    responseKind = ResponseKind.COMPLETED;
                                }
                            } while (!mutableUiState.compareAndSet(current,
                                    QuestionnaireUiState.copy(uiState, null, null, userId, parsedId, teamId, outId, currentId, key, initialResponse, hasResponse, displayMode, isReference, responseKind, false,
                                    false, false, false, false, null, null, null, 8380419)));
                        }
                        TextView titleView = (TextView) findViewById(R.id.title);
                        // Falls back to a string resource when no "title" extra was given.
                        if (title == null) {
                            title = getString(R.string.com_questionnaire);
                        }
                        titleView.setText(title);
                        View saveButton = (TextView) findViewById(R.id.new_save_button);
                        // 0 is View.VISIBLE, so the save button is always shown on this screen.
                        saveButton.setVisibility(0);
                        View buttons = (LinearLayout) findViewById(R.id.buttons);
                        // The button row and the close button share ButtonClickListener, told
                        // apart by index 0 and 1.
                        buttons.setOnClickListener(new ButtonClickListener(this, 0));
                        ((ImageButton) findViewById(R.id.close_button)).setOnClickListener(new ButtonClickListener(this, 1));
                        View composeViewFound = findViewById(R.id.composeView);
                        ComposeView screenView = composeView = (ComposeView) composeViewFound;
                        // The screen content receives the button row and save button, so the
                        // composable can work with those native views.
                        ScreenContent screenContent = new ScreenContent(this, buttons, saveButton, 0);
                        screenView.setContent(new ComposableContent(1561157640, screenContent, true));
                        View touchView = composeView;
                        // The touch listener is set on the same ComposeView that holds the screen
                        // content.
                        touchView.setOnTouchListener(new ScreenTouchListener(0, this));
                        ComposeView footerView = (ComposeView) findViewById(R.id.footerComposeView);
                        FooterContent footerContent = new FooterContent(0, this);
                        footerView.setContent(new ComposableContent(1593921713, footerContent, true));
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Clears the saved-state holder's extras after super.onDestroy so they are not kept past
        // this instance.
        super.onDestroy();
        SavedStateHolder savedStateHolder = componentManager().savedStateHolder;
        if (savedStateHolder != null) {
            savedStateHolder.extras = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        EmbeddedFlutterFragment fragment = flutterFragment;
        // Does nothing unless the fragment reports itself attached; this method does not call
        // super.
        if (fragment.isAttachedFor("onNewIntent")) {
            FragmentDelegate delegate = fragment.delegate;
            delegate.ensureAlive();
            FlutterEngineHandle engine = delegate.engine;
            if (engine != null) {
                PluginRegistry plugins = engine.plugins;
                // Activity-aware plugins are notified only when an activity is bound to the
                // engine; otherwise the error is logged and route handling still continues.
                if (plugins.isAttachedToActivity()) {
                    // The trace section is ended on both paths; if ending it throws during a
                    // failure, that error is added as suppressed to the original one.
                    TraceSection.begin("FlutterEngineConnectionRegistry#onNewIntent");
                    try {
                        Iterator iterator = ((HashSet) ((ActivityBinding) plugins.activityBinding).newIntentListeners).iterator();
                        if (iterator.hasNext()) {
                            if (iterator.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    } catch (Throwable e1) {
                        try {
                            Trace.endSection();
                        } catch (Throwable e2) {
                            e1.addSuppressed(e2);
                        }
                        throw e1;
                    }
                    Trace.endSection();
                } else {
                    Log.e("FlutterEngineCxnRegstry",
                            "Attempted to notify ActivityAware plugins of onNewIntent, but no Activity was attached.");
                }
                // A route taken from the intent is pushed to Flutter as "pushRouteInformation"
                // with the route as "location"; a null or empty route skips navigation.
                String route = delegate.routeFromIntent(intent);
                if (route != null && !route.isEmpty()) {
                    RouteChannel navigationChannel = delegate.engine.navigationChannel;
                    HashMap map = new HashMap<>();
                    map.put("location", route);
                    ((MethodInvoker) navigationChannel.channel).invokeMethod("pushRouteInformation", map, null);
                    return;
                }
            } else {
                Log.w("FlutterActivityAndFragmentDelegate",
                        "onNewIntent() invoked before FlutterFragment was attached to an Activity.");
            }
        }
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        EmbeddedFlutterFragment fragment = flutterFragment;
        // Refreshes system UI and resumes platform views only when the fragment is attached and
        // the engine exists; otherwise it logs a warning.
        if (fragment.isAttachedFor("onPostResume")) {
            FragmentDelegate delegate = fragment.delegate;
            delegate.ensureAlive();
            if (delegate.engine != null) {
                SystemUiPlugin systemUiPlugin = delegate.systemUiPlugin;
                if (systemUiPlugin != null) {
                    systemUiPlugin.refreshSystemUi();
                }
                delegate.engine.platformViews.resume();
                return;
            }
            Log.w("FlutterActivityAndFragmentDelegate",
                    "onPostResume() invoked before FlutterFragment was attached to an Activity.");
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        EmbeddedFlutterFragment fragment = flutterFragment;
        // Forwarded without calling super, so only the fragment handles the permission result.
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onTrimMemory(int level) {
        // super runs first and then the fragment gets the same level, so the Flutter engine can
        // release memory too.
        super.onTrimMemory(level);
        EmbeddedFlutterFragment fragment = flutterFragment;
        fragment.onTrimMemory(level);
    }

    @Override
    public final void onUserLeaveHint() {
        EmbeddedFlutterFragment fragment = flutterFragment;
        // Follows the onNewIntent pattern: the plugins hear about the leave hint only when
        // attached, inside a trace section that is always ended, and super is not called.
        if (fragment.isAttachedFor("onUserLeaveHint")) {
            FragmentDelegate delegate = fragment.delegate;
            delegate.ensureAlive();
            FlutterEngineHandle engine = delegate.engine;
            if (engine != null) {
                PluginRegistry plugins = engine.plugins;
                if (plugins.isAttachedToActivity()) {
                    TraceSection.begin("FlutterEngineConnectionRegistry#onUserLeaveHint");
                    try {
                        Iterator iterator = ((HashSet) ((ActivityBinding) plugins.activityBinding).userLeaveHintListeners).iterator();
                        if (iterator.hasNext()) {
                            if (iterator.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    } catch (Throwable e1) {
                        try {
                            Trace.endSection();
                        } catch (Throwable e2) {
                            e1.addSuppressed(e2);
                        }
                        throw e1;
                    }
                    Trace.endSection();
                    return;
                }
                Log.e("FlutterEngineCxnRegstry",
                        "Attempted to notify ActivityAware plugins of onUserLeaveHint, but no Activity was attached.");
                return;
            }
            Log.w("FlutterActivityAndFragmentDelegate",
                    "onUserLeaveHint() invoked before FlutterFragment was attached to an Activity.");
        }
    }
}
