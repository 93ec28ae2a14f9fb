/*
 * A WebView for hosting the game page, configured entirely in its constructor: JavaScript, DOM and
 * database storage, file access, geolocation, app cache and third-party cookies are turned on, and
 * downloads and key presses get their own listeners. Client setters always wrap the given client
 * in WebChromeClientDelegate or WebViewClientDelegate, and the getters unwrap it, so callers only
 * ever see the client they set. destroyWebView must be the last call on an instance: it unhooks
 * the view from system listener lists found by reflection, detaches it, clears its listeners and
 * then destroys it.
 */
package com.elmebex.framework.webview

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.accessibility.AccessibilityManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.action.WebViewActions
import app.log.LogUtil
import app.prefs.DebugHelper
import app.reflect.ReflectInstance
import app.webview.DownloadIntentListener
import app.webview.WebChromeClientDelegate
import app.webview.WebViewBackKeyListener
import app.webview.WebViewClientDelegate
import b.b.b.a.h.f.AppHelper
import java.util.concurrent.CopyOnWriteArrayList

class GameWebView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs),WebViewActions {
    init {
        val settings = settings

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Page inspection from desktop developer tools is on only while DebugHelper reports
            // debugging enabled.
            WebView.setWebContentsDebuggingEnabled(DebugHelper.isDebugEnabled)
        }

       // Black shows through until the page paints its own content.
       setBackgroundColor(Color.BLACK)

        //不允许本地页面跨域
        settings.setAllowUniversalAccessFromFileURLs(false)

        settings.setSupportZoom(true);


        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true)

        // getDir creates the folder on first use inside the app's private data directory, so cache
        // files stay private to this app.
        val appCachePath = getContext().getDir("cache", Context.MODE_PRIVATE)
        settings.setAppCachePath(appCachePath.getPath())
     
        //启用本地DOM storage API
        settings.setDomStorageEnabled(true);
     
        //启用数据库存储
        settings.setDatabaseEnabled(true);
     
        //启用 JavaScript
        settings.setJavaScriptEnabled(true);
     
        //设置可以访问文件
        settings.setAllowFileAccess(true);
     
        //以概览模式加载页面
        settings.setLoadWithOverviewMode(true);
     
        //自适应屏幕
        settings.setUseWideViewPort(true);
     
        //显示字体大小
        settings.setTextZoom(100);
     
        //设置JavaScript是否可以打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
     
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
     
        //启用地理定位
        settings.setGeolocationEnabled(true);
     
        //设置定位的数据库路径
        val geolocation = getContext().getDir("geolocation", Context.MODE_PRIVATE)
        settings.setGeolocationDatabasePath(geolocation.getPath())

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        //COOKIE第三方支持
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            CookieManager.getInstance().setAcceptThirdPartyCookies(this,true);
        }else{
            // Before Lollipop the method is looked up on WebSettings by name; if the lookup or the
            // call throws, the error is only logged and construction goes on.
            ReflectInstance(WebSettings::class.java,getSettings()).apply {
                try {
                    invokeMethod("setAcceptThirdPartyCookies", Boolean::class.javaPrimitiveType, true)
                } catch (e: java.lang.Exception) {
                    LogUtil.error("setAcceptThirdPartyCookies: ", e, "WebViewUtils");
                }
            }
        }

        setDownloadListener(DownloadIntentListener(getContext()))

        setOnKeyListener(WebViewBackKeyListener())

        // Lets audio and video start without a tap on the page.
        getSettings().mediaPlaybackRequiresUserGesture = false

        // Passing null still goes through the overrides below, so both delegate wrappers are
        // installed from the start even when no client is ever set.
        setWebViewClient(null)
        setWebChromeClient(null)
    }

    override fun goBackIfPossible(): Boolean{
        // Returns false when there is no history, so the caller can handle the back key itself.
        if (this.canGoBack()) {
            goBack()
            // 如果 webView 可以回退，我们就让它回退
            // 并且回退到上一个页面
            return true
        }
        return false
    }

    fun destroyWebView() {
        //解除 AccessibilityManager 对 WebView 的引用
        val context = getContext()
        try {
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // The private listener list is read by reflection; each listener whose own
            // mContainerView field is this view gets removed, and the loop stops at the first
            // match.
            val listeners = ReflectInstance(AccessibilityManager::class.java, accessibilityManager).getField("mAccessibilityStateChangeListeners") as CopyOnWriteArrayList<AccessibilityManager.AccessibilityStateChangeListener>
            for (listener in listeners) {
                try {
                    val mContainerView = ReflectInstance(listener.javaClass, listener).getField("mContainerView") as WebView
                    if (mContainerView != this) {
                        continue
                    }
                } catch (e: Exception) {
                    // Listeners without such a field, or of another type, make the reflection
                    // throw and are skipped.
                    continue
                }
                accessibilityManager.removeAccessibilityStateChangeListener(listener)
                break
            }
        } catch (e: Exception) {
            LogUtil.error("reflectDestroyWebView1: ", e, "WebViewUtils")
        }

        //解除 Application 对 WebView 的引用
        try {
            val application = context.applicationContext
            val mComponentCallbacks = ReflectInstance(Application::class.java, application as Application).getField("mComponentCallbacks") as ArrayList<ComponentCallbacks>
            for (componentCallBack in mComponentCallbacks) {
                try {
                    // "this$0" is the field Kotlin and Java give an inner class for its outer
                    // instance, so the search looks one level up for the mContainerView that
                    // points at this view.
                    val parent = ReflectInstance(
                        componentCallBack.javaClass,
                        componentCallBack
                    ).getField<Any>("this$0")
                    val mContainerView = ReflectInstance(parent.javaClass, parent).getField("mContainerView") as WebView
                    if (mContainerView != this) {
                        continue
                    }
                } catch (e: Exception) {
                    continue
                }
                application.unregisterComponentCallbacks(componentCallBack)
                break
            }
        } catch (e: Exception) {
            LogUtil.error("reflectDestroyWebview2: ", e, "WebViewUtils")
        }

        AppHelper.removeFromParent(this)

        // Listeners and clients are reset before destroy(); the two client setters install fresh
        // delegates wrapping null, not an empty slot.
        setOnKeyListener(null)
        setWebViewClient(null)
        setWebChromeClient(null)

        removeAllViews()
        destroy()
    }

    override fun getWebChromeClient(): WebChromeClient? {
        val client=super.getWebChromeClient()
        // Unwraps the delegate's inner client, so code outside sees the WebChromeClient it passed
        // to the setter.
        return if (client is WebChromeClientDelegate) client.delegate else client
    }

    override fun getWebViewClient(): WebViewClient? {
        val client=super.getWebViewClient()
        return if (client is WebViewClientDelegate) client.delegate else client
    }

    override fun setWebChromeClient(client: WebChromeClient?) {
        super.setWebChromeClient(WebChromeClientDelegate(client))
    }

    override fun setWebViewClient(client: WebViewClient?) {
        // Every client, null included, is wrapped, so super always holds a WebViewClientDelegate.
        super.setWebViewClient(WebViewClientDelegate(client))
    }
}
