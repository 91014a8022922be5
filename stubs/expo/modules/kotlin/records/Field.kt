/* Stand-in for Expo's expo.modules.kotlin.records.Field: marks a Record's property that a JavaScript object's key of the same name sets. */
package expo.modules.kotlin.records

@Target(AnnotationTarget.FIELD)
annotation class Field
