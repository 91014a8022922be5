/* Stand-in for expo-contacts' expo.modules.contacts.next.records.contact.GetContactDetailsRecord: a contact's details as read. */
package expo.modules.contacts.next.records.contact

class GetContactDetailsRecord(
	val givenName: String? = null,
	val middleName: String? = null,
	val familyName: String? = null,
	val prefix: String? = null,
	val suffix: String? = null,
	val phoneticGivenName: String? = null,
	val phoneticMiddleName: String? = null,
	val phoneticFamilyName: String? = null,
	val note: String? = null,
	val image: ByteArray? = null,
	val extraNames: List<String>? = null,
	val addresses: List<Any>? = null,
)
