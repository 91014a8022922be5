package unnamed

/** A keyed text record. */
class TextValueImpl(@JvmField val key: String, @JvmField val value: String?) : CallRecord
