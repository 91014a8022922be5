/*
 * Stand-in for Expo's expo.modules.kotlin.AppContext, the host that JavaScript reaches the modules
 * through: it builds the registered modules, follows the resumed Activity, calls a module's
 * function by name with JavaScript's values converted to the function's argument types (objects
 * into records, by their @Field properties; strings into enums, by their value; color strings into
 * color ints) and its result back (records into objects), hands the events that modules send to one
 * listener, and starts activities for their results, which the current activity hands back. React
 * Native's modules that the app registers are called by reflection (numbers as doubles, objects as
 * JavaOnlyMap, arrays as JavaOnlyArray); their device events reach the same listener.
 */
package expo.modules.kotlin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import expo.modules.kotlin.records.Field
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KType

open class AppContext(application: Application) {
	val reactContext: Context? = application
	var currentActivity: Activity? = null
		private set
	var eventListener: ((String, Map<String, Any?>?) -> Unit)? = null
	val reactApplicationContext = ReactApplicationContext(application).apply {
		jsModules[DeviceEventManagerModule.RCTDeviceEventEmitter::class.java] =
			DeviceEventManagerModule.RCTDeviceEventEmitter { name, data -> eventListener?.invoke(name, toJs(data) as Map<String, Any?>?) }
	}
	private val modules = LinkedHashMap<String, Pair<Module, ModuleDefinitionData>>()
	private val resultCallbacks = HashMap<Int, (Int, Intent?) -> Unit>()
	private var nextRequestCode = 1

	init {
		application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
			override fun onActivityResumed(activity: Activity) {
				currentActivity = activity
				runHooks("OnActivityEntersForeground")
			}

			override fun onActivityPaused(activity: Activity) {
				if (currentActivity === activity) currentActivity = null
				runHooks("OnActivityEntersBackground")
			}

			override fun onActivityCreated(activity: Activity, state: Bundle?) {}
			override fun onActivityStarted(activity: Activity) {}
			override fun onActivityStopped(activity: Activity) {}
			override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
			override fun onActivityDestroyed(activity: Activity) {}
		})
	}

	fun register(moduleClass: Class<out Module>) {
		val module = moduleClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
		module.attach(this)
		val definition = module.definition()
		modules[definition.name] = module to definition
		definition.hooks["OnCreate"]?.invoke()
	}

	/** Registers a React Native module, as its package hands it to the React instance. */
	fun registerNativeModule(module: Any) {
		reactApplicationContext.nativeModules[module.javaClass] = module
	}

	/** Destroys the modules, as when the app's JavaScript runtime goes away. */
	fun destroy() = runHooks("OnDestroy")

	private fun runHooks(name: String) = modules.values.forEach { it.second.hooks[name]?.invoke() }

	/** Calls moduleName.functionName(...args) as JavaScript does; errors come out as CodedException. */
	fun call(moduleName: String, functionName: String, args: List<Any?>): Any? {
		val function = modules[moduleName]?.second?.functions?.get(functionName)
			?: return callNative(moduleName, functionName, args)
		if (args.size != function.argTypes.size) {
			throw CodedException("ERR_INVALID_ARGS_NUMBER", "$functionName takes ${function.argTypes.size} arguments, got ${args.size}", null)
		}
		val converted = Array(args.size) { convert(args[it], function.argTypes[it]) }
		return try {
			toJs(function.body(converted))
		} catch (e: CodedException) {
			throw e
		} catch (e: Throwable) {
			throw CodedException("ERR_UNEXPECTED", e.message ?: e.toString(), e)
		}
	}

	private fun callNative(moduleName: String, functionName: String, args: List<Any?>): Any? {
		val module = reactApplicationContext.nativeModules.values.firstOrNull { it.javaClass.getMethod("getName").invoke(it) == moduleName }
		val method = module?.javaClass?.methods?.firstOrNull { it.name == functionName && it.parameterCount == args.size }
			?: throw CodedException("ERR_FUNCTION_NOT_FOUND", "$moduleName.$functionName is not a function", null)
		val converted = args.map {
			when (it) {
				is Number -> it.toDouble()
				is Map<*, *> -> JavaOnlyMap.from(it as Map<String, *>)
				is List<*> -> JavaOnlyArray.from(it)
				else -> it
			}
		}
		return try {
			toJs(method.invoke(module, *converted.toTypedArray()))
		} catch (e: InvocationTargetException) {
			throw CodedException("ERR_UNEXPECTED", e.cause?.message ?: e.cause.toString(), e.cause)
		}
	}

	/** Starts the intent from the current activity; the callback gets the result code and data it returns. */
	fun startActivityForResult(intent: Intent, callback: (Int, Intent?) -> Unit) {
		val activity = currentActivity ?: throw Exceptions.MissingActivity()
		val requestCode = nextRequestCode++
		resultCallbacks[requestCode] = callback
		activity.startActivityForResult(intent, requestCode)
	}

	/** The current activity's onActivityResult, handed on to the one who started it. */
	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		resultCallbacks.remove(requestCode)?.invoke(resultCode, data)
	}

	/** JavaScript's view of a result: a Bundle or a record (a class with @Field properties) arrives as an object. */
	@Suppress("DEPRECATION")
	private fun toJs(value: Any?): Any? = when {
		value is Bundle -> value.keySet().associateWith { toJs(value.get(it)) }
		value is ReadableMap -> toJs(value.toHashMap())
		value is List<*> -> value.map { toJs(it) }
		value is Map<*, *> -> value.mapValues { toJs(it.value) }
		value != null && value.javaClass.declaredFields.any { it.isAnnotationPresent(Field::class.java) } ->
			value.javaClass.declaredFields.filter { it.isAnnotationPresent(Field::class.java) }
				.associate { it.isAccessible = true; it.name to toJs(it.get(value)) }
		else -> value
	}

	private fun convert(value: Any?, type: KType): Any? {
		val target = (type.classifier as? KClass<*>) ?: return value
		return when {
			value == null -> if (type.isMarkedNullable) null else
				throw CodedException("ERR_NULL_ARGUMENT", "Cannot pass null to ${target.java.simpleName}", null)
			target == Int::class -> if (value is String) Color.parseColor(value) else (value as Number).toInt()
			target == Long::class -> (value as Number).toLong()
			target == Double::class -> (value as Number).toDouble()
			target == Float::class -> (value as Number).toFloat()
			target == List::class -> (value as List<*>).map { convert(it, type.arguments[0].type!!) }
			target == Set::class -> (value as List<*>).mapTo(LinkedHashSet()) { convert(it, type.arguments[0].type!!) }
			target.isInstance(value) -> value
			target.java.isEnum -> target.java.enumConstants.firstOrNull { enumValue(it) == value.toString() }
				?: throw CodedException("ERR_ENUM_VALUE", "'$value' is not a ${target.java.simpleName}", null)
			value is Map<*, *> -> record(value, target.java)
			else -> throw CodedException("ERR_ARGUMENT_CAST", "Cannot convert $value to ${target.java.simpleName}", null)
		}
	}

	private fun enumValue(constant: Any): String =
		runCatching { constant.javaClass.getField("value").get(constant) }.getOrNull()?.toString() ?: (constant as Enum<*>).name

	private fun record(value: Map<*, *>, recordClass: Class<*>): Any {
		val record = recordClass.getDeclaredConstructor().newInstance()
		for (field in recordClass.declaredFields) {
			if (field.isAnnotationPresent(Field::class.java) && value.containsKey(field.name)) {
				field.isAccessible = true
				field.set(record, convert(value[field.name], Reflection.nullableTypeOf(field.type)))
			}
		}
		return record
	}
}
