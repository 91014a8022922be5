/*
 * Stand-in for Expo's expo.modules.kotlin.AppContext, the host that JavaScript reaches the modules
 * through: it builds the registered modules, follows the resumed Activity, calls a module's
 * function by name with JavaScript's values converted to the function's argument types, and hands
 * the events that modules send to one listener.
 */
package expo.modules.kotlin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import kotlin.reflect.KClass
import kotlin.reflect.KType

open class AppContext(application: Application) {
	val reactContext: Context? = application
	var currentActivity: Activity? = null
		private set
	var eventListener: ((String, Map<String, Any?>?) -> Unit)? = null
	private val modules = LinkedHashMap<String, Pair<Module, ModuleDefinitionData>>()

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

	/** Destroys the modules, as when the app's JavaScript runtime goes away. */
	fun destroy() = runHooks("OnDestroy")

	private fun runHooks(name: String) = modules.values.forEach { it.second.hooks[name]?.invoke() }

	fun module(name: String): Module? = modules[name]?.first

	/** Calls moduleName.functionName(...args) as JavaScript does; errors come out as CodedException. */
	fun call(moduleName: String, functionName: String, args: List<Any?>): Any? {
		val function = modules[moduleName]?.second?.functions?.get(functionName)
			?: throw CodedException("ERR_FUNCTION_NOT_FOUND", "$moduleName.$functionName is not a function", null)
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

	private fun convert(value: Any?, type: KType): Any? {
		val target = (type.classifier as? KClass<*>) ?: return value
		return when {
			value == null -> if (type.isMarkedNullable) null else
				throw CodedException("ERR_NULL_ARGUMENT", "Cannot pass null to ${target.java.simpleName}", null)
			target == Int::class -> (value as Number).toInt()
			target == Long::class -> (value as Number).toLong()
			target == Double::class -> (value as Number).toDouble()
			target == Float::class -> (value as Number).toFloat()
			target == List::class -> (value as List<*>).map { convert(it, type.arguments[0].type!!) }
			Record::class.java.isAssignableFrom(target.java) && value is Map<*, *> -> toRecord(target.java, value)
			target.isInstance(value) -> value
			else -> throw CodedException("ERR_ARGUMENT_CAST", "Cannot convert $value to ${target.java.simpleName}", null)
		}
	}

	/** A Record built from a JavaScript object: each @Field property takes the key of its name. */
	private fun toRecord(type: Class<*>, values: Map<*, *>): Any {
		val record = type.getDeclaredConstructor().newInstance()
		for (field in type.declaredFields) {
			if (!field.isAnnotationPresent(Field::class.java) || !values.containsKey(field.name)) continue
			val value = values[field.name]
			field.isAccessible = true
			field.set(record, when (field.type.kotlin.javaObjectType) {
				Int::class.javaObjectType -> (value as Number?)?.toInt()
				Double::class.javaObjectType -> (value as Number?)?.toDouble()
				else -> value
			})
		}
		return record
	}

	/** JavaScript's view of a result: a Bundle arrives as an object. */
	@Suppress("DEPRECATION")
	private fun toJs(value: Any?): Any? =
		if (value is Bundle) value.keySet().associateWith { toJs(value.get(it)) } else value
}
