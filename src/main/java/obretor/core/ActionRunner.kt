/*
 * Runs one of several unrelated jobs, chosen in run() by taskType, and casts the untyped source
 * and target fields to whatever that job needs. The secondary constructors fix the task type for
 * two callers: a swipe-dismiss behavior with its child view gets type 8, and a rect helper with a
 * parent view gets type 2. The first secondary constructor only reorders its arguments. Some
 * branches repost this same instance or hand it on, so run() can execute more than once for one
 * object. Pairing a task type with the wrong argument types makes the casts throw
 * ClassCastException.
 */
package obretor.core

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.ConditionVariable
import android.os.StrictMode
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.ScrollingTabContainerView
import androidx.fragment.app.DD
import androidx.fragment.app.EE
import androidx.fragment.app.QQ
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.bytedance.ads.convert.BDConvert
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.LinkedHashMap
import java.util.Objects
import org.json.JSONObject

/**
 * Holds the two untyped operands and the task selector; none of them change after construction, so
 * a reposted instance reruns with the same arguments.
 */
class ActionRunner(val target: Any?, val source: Any?, val taskType: Int, flag: Boolean) : Runnable {

    /**
     * Takes the type first and then source before target, which is the reverse of the primary
     * constructor's target, source order; flag is always false.
     */
    constructor(taskType: Int, source: Any?, target: Any?) : this(
        source = source, target = target, taskType = taskType, flag = false
    )

    /**
     * Only the behavior and the child view are kept, for the settle loop of type 8;
     * touchExplorationEnabled is not stored.
     */
    constructor(behavior: SwipeDismissBehavior<*>, child: View, touchExplorationEnabled: Boolean) : this(
        source = behavior, target = child, taskType = 8, flag = false
    )

    /**
     * The helper instance is not kept, because type 2 calls applyRect statically on
     * ViewRectHelper.
     */
    constructor(helper: ViewRectHelper, parentView: View, childRect: Rect) : this(
        source = childRect, target = parentView, taskType = 2, flag = false
    )

    /**
     * Types 0 to 13 have their own branches; any other value is treated as a synchronous task that
     * opens a ConditionVariable when it finishes.
     */
    override fun run() {
        when (taskType) {
            0 -> {
                val runnable = source as androidx.appcompat.widget.Y
                val menu = runnable.Z
                // Tells the menu's callback about a mode change before the popup is handled; a
                // null menu or callback skips this step.
                menu?.callback?.onMenuModeChange(menu)
                val anchoredView = runnable.EE as View?
                if (anchoredView != null && anchoredView.windowToken != null) {
                    val controller = target as PopupController
                    if (controller.isShowing()) {
                        runnable.QQ = controller
                    } else if (controller.anchor != null) {
                        controller.showPopup(0, 0, false, false)
                        runnable.QQ = controller
                    }
                }
                // SS is cleared on every path, including when no popup was shown.
                runnable.SS = null
            }
            1 -> {
                val holder = target as ValueHolder
                // A null registry on the holder makes this branch do nothing.
                val registry = holder.value as TypefaceRegistry?
                registry?.applyTypeface(source as Typeface?)
            }
            2 -> {
                val view = target as View
                ViewRectHelper.applyRect(source as Rect?, view)
            }
            3 -> {
                (target as DD).X()
                // X() on the target always runs first; the check that follows only takes effect
                // when verbose FragmentManager logging is enabled.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Objects.toString(source as QQ?)
                }
            }
            4 -> {
                val config = source as StrictModeConfig
                if (config.strictNetwork) {
                    // With strictNetwork set, any later network access on this thread kills the
                    // process through penaltyDeath, and the policy stays on the thread after run()
                    // returns.
                    val policy = StrictMode.ThreadPolicy.Builder()
                        .detectNetwork()
                        .penaltyDeath()
                        .build()
                    StrictMode.setThreadPolicy(policy)
                }
                // Throwables from the wrapped runnable are caught, so they never escape run().
                try {
                    (target as Runnable).run()
                } catch (e: Throwable) {
                    config.errorHandler.javaClass
                }
            }
            5 -> {
                (target as Consumer2).accept(source)
            }
            6 -> {
                val view = target as View
                val container = source as ScrollingTabContainerView
                // Centers the tab in the container: a tab with left 300 and width 100 in a
                // 500-wide container gives 300 - (500 - 100) / 2 = 100.
                val scrollX = view.left - (container.width - view.width) / 2
                container.smoothScrollTo(scrollX, 0)
                container.AA = null
            }
            7 -> {
                val manager = source as EE
                val layouts = manager.Y
                val view = target as QQ
                // The view is removed from both of the manager's collections, Y and then Z.
                layouts.remove(view)
                val transitioningViews = manager.Z
                transitioningViews.remove(view)
            }
            8 -> {
                val dragHelper = (source as SwipeDismissBehavior<*>).X
                // Reposts this runner on each animation frame while the drag helper is still
                // settling; the loop ends when continueSettling returns false or there is no
                // helper.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    // reading the map makes sure its holder class is initialized before posting
                    ViewCompatCache.viewMap
                    val view = target as View
                    view.postOnAnimation(this)
                }
            }
            9 -> {
                // Continues when the target string is empty or when tryApply on it succeeds; a
                // non-empty target whose tryApply fails ends the branch at once.
                if (TextUtils.isEmpty(target as String?) || TypefaceRegistry.tryApply(source as Context?, target)) {
                    // Makes at most four more attempts, each taking the first entry of the stored
                    // map as the candidate value.
                    for (i in 0..3) {
                        var url: String? = null
                        // The store is loaded under the ConfigStore class lock, so concurrent
                        // runners read it one at a time.
                        synchronized(ConfigStore::class.java) {
                            (source as Context?)?.let {
                                val cache = ConfigStore.load(it)
                                val map = cache.value as LinkedHashMap<*, *>
                                if (!map.isEmpty()) {
                                    url = try {
                                        // Only the first entry in insertion order is used; a
                                        // non-String value makes the cast throw, which is logged
                                        // and treated as no value.
                                        map.entries.iterator().next().value as String?
                                    } catch (e: Throwable) {
                                        Config2.logError(e)
                                        null
                                    }
                                }
                            }
                        }
                        // Stops at the first attempt that finds no value or fails to apply it; the
                        // loop keeps going only while every attempt succeeds.
                        if (TextUtils.isEmpty(url) || !TypefaceRegistry.tryApply(source as Context?, url)) {
                            return
                        }
                    }
                }
            }
            10 -> {
                val json = target as JSONObject?
                val tag = source as String

                // Measures the time since the SDK's init time in milliseconds.
                val startMessage = "start request cost: " + (System.currentTimeMillis() - BDConvert.initTime) + "ms"
                if (BDConvert.config.enableLog) {
                }

                var urlConnection: HttpURLConnection? = null
                var out: OutputStream? = null
                var inputStream: InputStream? = null

                try {
                    // Posts to a fixed endpoint with a connect timeout and a read timeout of 5
                    // seconds each.
                    val reportUrl = URL("https://analytics.oceanengine.com/sdk/app/")
                    urlConnection = reportUrl.openConnection() as HttpURLConnection
                    urlConnection.requestMethod = "POST"
                    urlConnection.useCaches = false
                    urlConnection.connectTimeout = 5000
                    urlConnection.readTimeout = 5000
                    // The enable-encrypt header matches the body, which ArgChecks.encryptBody
                    // builds from the tag and the JSON instead of sending the raw JSON.
                    urlConnection.setRequestProperty("enable-encrypt", "1")
                    urlConnection.setRequestProperty("Content-Type", "application/json")
                    urlConnection.doOutput = true
                    urlConnection.doInput = true
                    urlConnection.connect()
                    out = urlConnection.outputStream
                    out.write(ArgChecks.encryptBody(tag, json).toString().toByteArray())
                    out.close()
                    inputStream = urlConnection.inputStream

                    val response = String(StreamUtils.readBytes(inputStream))
                    // Parsing the reply as JSON sends a non-JSON response into the catch block.
                    JSONObject(response)

                    inputStream.close()
                    val responseMessage = "post: response: " + urlConnection.responseCode + "\t" +
                        urlConnection.getHeaderField("X-Tt-Logid")
                    if (BDConvert.config.enableLog) {
                    }
                } catch (e: Exception) {
                    // Any failure, including a timeout or an unparsable reply, lands here and is
                    // printed; nothing is rethrown.
                    e.printStackTrace()
                    val errorMessage = "request error" + e.message
                    if (BDConvert.config.enableLog) {
                    }
                    val jSONObject = JSONObject()
                    jSONObject.put("err_code", "-1")
                    jSONObject.put("err_msg", e.message)

                } finally {
                    // Releases the connection and any stream that was opened, whether or not the
                    // request succeeded.
                    urlConnection?.disconnect()
                    out?.close()
                    inputStream?.close()
                }
            }
            11 -> {
                try {
                    // The outcome is published through the static ReportHolder.lastResult, and
                    // callers read it there after run().
                    val holder = source as ReportHolder
                    val dataReportService = holder.service as DataReportService
                    val request = target as DataReportRequest?
                    ReportHolder.lastResult = dataReportService.reportData(request)

                } catch (e: Throwable) {
                    // Any failure, including a bad cast of source or target, becomes an
                    // unsuccessful result whose resultCode carries the full stack trace.
                    val dataReportResult = DataReportResult()
                    ReportHolder.lastResult = dataReportResult
                    dataReportResult.success = false
                    val stringWriter = StringWriter()
                    e.printStackTrace(PrintWriter(stringWriter))

                    dataReportResult.resultCode = "static data rpc upload error, $stringWriter"
                    val stringWriter1 = StringWriter()
                    e.printStackTrace(PrintWriter(stringWriter1))

                    stringWriter1.toString()
                }
            }
            12 -> {
                val context = target as Context?
                val callbackDispatcher = source as CallbackDispatcher?
                var errorInfo: ErrorInfo? = null
                try {
                    // Only the code 41128 from queryCode leads to the SIM check; any other code is
                    // passed to the dispatcher as it is.
                    val processName = SimOperatorProvider.queryCode(context)
                    if (processName == "41128") {
                        val systemService = context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val simOperator = systemService.simOperator
                        // The operator code is used only when the SIM is ready; otherwise the
                        // empty string maps to -1 and then to channel 0.
                        val str = if (systemService.simState == TelephonyManager.SIM_STATE_READY) simOperator else ""
                        val i = when (str) {
                            "46000" -> 0
                            "46002" -> 2
                            "46008" -> 8
                            "46007" -> 7
                            "46004" -> 4
                            "46011" -> 10
                            "46005" -> 5
                            "46003" -> 3
                            "46001" -> 1
                            "46006" -> 6
                            "46009" -> 9
                            else -> -1
                        }
                        // Groups the indices into channel keys: for example, operator code 46011
                        // gives index 10 and then channel 2.
                        val channel = when (i) {
                            0, 2, 7, 8, 4 -> "1"
                            1, 6, 9 -> "3"
                            3, 5, 10 -> "2"
                            else -> "0"
                        }
                        // Looks up the channel key in the shared operatorConfigs map; a missing
                        // entry produces an ErrorInfo with code 11128.
                        val configEntry = (SimOperatorProvider.operatorConfigs.value as Map<*, *>)[channel] as ConfigEntry?
                        if (configEntry != null) {
                            // An entry with code -11128 makes this runner pass itself to
                            // ConfigManager, wrapped in a TaskHolder of type 26, and return here
                            // without dispatching anything.
                            if (configEntry.info.code == "-11128") {
                                ConfigManager.getInstance(context).execute(TaskHolder(this, configEntry, 26, false))
                                return
                            }
                            errorInfo = configEntry.info
                        } else {
                            errorInfo = ErrorInfo("11128")
                        }
                        // dispatch is static, so the null check on the dispatcher only decides
                        // whether anything is sent.
                        if (callbackDispatcher != null) {
                            CallbackDispatcher.dispatch(errorInfo)
                        }
                    } else if (callbackDispatcher != null) {
                        CallbackDispatcher.dispatch(ErrorInfo(processName))
                    }
                } catch (e: Exception) {
                    // A failure without a message is reported as unknow.
                    val message = e.message
                    if (callbackDispatcher != null) {
                        CallbackDispatcher.dispatch(ErrorInfo(message ?: "unknow"))
                    }
                }
            }
            13 -> {
                val holder = source as ActivityHolder
                val report = holder.session
                // Acts only when a session exists and its activity was never created, and in that
                // case logs an ErrActNotCreated event.
                if (report != null && !report.activityCreated) {
                    StreamUtils.logEvent(report, "biz", "ErrActNotCreated", "")
                    // Aborting is opt-in: only when abortEnabled is set is the session marked
                    // aborted and the collected analytics passed to the target callback.
                    if (SettingsProvider.getInstance().abortEnabled) {
                        holder.session!!.aborted = true
                        val data = Analytics.collect()
                        (target as ResultCallback).onResult(data)
                    }

                }
            }
            else -> {
                val variable = source as ConditionVariable?
                try {
                    (target as SyncTask).run()
                } finally {
                    // Opening the variable in finally releases a thread that is blocked on it even
                    // when the task throws.
                    variable!!.open()
                }
            }
        }
    }
}
