package unnamed

/** A keyed attribute with a string value. */
class AttributeImpl(@JvmField val key: String, @JvmField val value: StringAttributeValue) : Attribute
