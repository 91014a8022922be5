/*
 * Stand-in for Expo's module DSL (expo-modules-core's ModuleDefinitionBuilder): keeps the module's
 * name and functions with the Kotlin types of their arguments, so that the host converts what
 * JavaScript passes before it calls them.
 */
package expo.modules.kotlin.modules

import kotlin.reflect.KType
import kotlin.reflect.typeOf

class FunctionDefinition(val argTypes: List<KType>, val body: (Array<Any?>) -> Any?)

class ModuleDefinitionData(
	val name: String,
	val functions: Map<String, FunctionDefinition>,
	val hooks: Map<String, () -> Unit> = emptyMap(),
)

class ModuleDefinitionBuilder {
	var name: String? = null
	val functions = LinkedHashMap<String, FunctionDefinition>()
	val hooks = LinkedHashMap<String, () -> Unit>()

	fun Name(name: String) {
		this.name = name
	}

	fun add(name: String, async: Boolean, argTypes: List<KType>, body: (Array<Any?>) -> Any?) {
		functions[name] = FunctionDefinition(argTypes, body)
	}

	inline fun Function(name: String, crossinline body: () -> Any?) = add(name, false, emptyList()) { body() }

	inline fun <reified P0, R> Function(name: String, crossinline body: (P0) -> R) =
		add(name, false, listOf(typeOf<P0>())) { body(it[0] as P0) }

	inline fun AsyncFunction(name: String, crossinline body: () -> Any?) = add(name, true, emptyList()) { body() }

	inline fun <reified P0, R> AsyncFunction(name: String, crossinline body: (P0) -> R) =
		add(name, true, listOf(typeOf<P0>())) { body(it[0] as P0) }

	inline fun <reified P0, reified P1, R> AsyncFunction(name: String, crossinline body: (P0, P1) -> R) =
		add(name, true, listOf(typeOf<P0>(), typeOf<P1>())) { body(it[0] as P0, it[1] as P1) }

	inline fun <reified P0, reified P1, reified P2, reified P3, R> AsyncFunction(name: String, crossinline body: (P0, P1, P2, P3) -> R) =
		add(name, true, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>(), typeOf<P3>())) {
			body(it[0] as P0, it[1] as P1, it[2] as P2, it[3] as P3)
		}

	/** Lifecycle hooks: the host runs them when it creates and destroys the module, and when the activity resumes and pauses. */
	fun OnCreate(body: () -> Unit) = hooks.put("OnCreate", body)

	fun OnDestroy(body: () -> Unit) = hooks.put("OnDestroy", body)

	fun OnActivityEntersForeground(body: () -> Unit) = hooks.put("OnActivityEntersForeground", body)

	fun OnActivityEntersBackground(body: () -> Unit) = hooks.put("OnActivityEntersBackground", body)

	fun build() = ModuleDefinitionData(requireNotNull(name) { "Module has no Name" }, functions, hooks)
}

@Suppress("FunctionName")
fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
	ModuleDefinitionBuilder().also(block).build()
