/*
 * Lets callers observe each Activity lifecycle event of the app through an abstract
 * ActivityCallback. The constructor resolves the Application and builds a CallbackRegistry around
 * it. registerCallback wraps the callback in an ActivityCallbackBridge, registers that bridge with
 * the Application, and keeps it in the registry's set. The bridge forwards all seven events
 * unchanged. Subclasses must supply created, started and resumed; the other four do nothing by
 * default.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class ActivityTracker {
    public final Application application;
    /**
     * Public and not final, so it may be replaced or nulled; registerCallback checks for a null
     * registry or application and returns false instead of throwing.
     */
    public CallbackRegistry registry;

    public ActivityTracker(Context context){
        // Throws ClassCastException if the application context is not an Application, and
        // NullPointerException for a null context.
        application = (Application) context.getApplicationContext();
        registry = new CallbackRegistry(application);
    }

    public boolean registerCallback(ActivityCallback callback){
        boolean success = false;
        if(registry!=null && registry.application != null) {
            ActivityCallbackBridge bridge = new ActivityCallbackBridge(registry, callback);
            // Bridges compare by Object identity, so registering the same callback twice makes two
            // bridges and each event reaches it twice.
            registry.application.registerActivityLifecycleCallbacks(bridge);
            registry.callbacks.add(bridge);
            success = true;
        }
        return success;
    }

    public static class CallbackRegistry{
        public final Set<Application.ActivityLifecycleCallbacks> callbacks = new HashSet<>();
        public final Application application;

        public CallbackRegistry(Application application) {
            this.application = application;
        }
    }

    public static abstract class ActivityCallback{
        public abstract void onActivityCreated(Activity activity, Bundle bundle);
        public abstract void onActivityStarted(Activity activity);
        public abstract void onActivityResumed(Activity activity);
        public void onActivityStopped(Activity activity){}
        public void onActivityPaused(Activity activity){}
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle){}
        public void onActivityDestroyed(Activity activity) {}
    }

    /**
     * Forwards the Application's lifecycle events to one ActivityCallback.
     */
    public static class ActivityCallbackBridge implements Application.ActivityLifecycleCallbacks {
        public final CallbackRegistry registry;
        public final ActivityCallback callback;

        public ActivityCallbackBridge(CallbackRegistry registry, ActivityCallback callback) {
            this.registry = registry;
            this.callback = callback;
        }

        @Override public void onActivityCreated(Activity activity, Bundle bundle) { callback.onActivityCreated(activity, bundle); }
        @Override public void onActivityStarted(Activity activity) { callback.onActivityStarted(activity); }
        @Override public void onActivityResumed(Activity activity) { callback.onActivityResumed(activity); }
        @Override public void onActivityPaused(Activity activity) { callback.onActivityPaused(activity); }
        @Override public void onActivityStopped(Activity activity) { callback.onActivityStopped(activity); }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { callback.onActivitySaveInstanceState(activity, bundle); }
        @Override public void onActivityDestroyed(Activity activity) { callback.onActivityDestroyed(activity); }
    }

}
