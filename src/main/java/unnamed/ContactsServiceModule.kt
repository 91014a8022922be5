/*
 * Builds the ExpoContactsNext definition. getAll, create, addAddress, updateAddress and getDetails
 * check permission before touching the repository. Each contact handed to JavaScript is first
 * rebuilt through ContactCreator from its id, and the lazy parts are built only when one of these
 * functions, or the definition itself, first reads them.
 */
package unnamed

import android.content.ContentValues
import android.provider.ContactsContract.Data
import expo.modules.contacts.next.Contact
import expo.modules.contacts.next.domain.a
import expo.modules.contacts.next.records.ContactQueryOptions
import expo.modules.contacts.next.records.SortOrder
import expo.modules.contacts.next.records.contact.CreateContactRecord
import expo.modules.contacts.next.records.contact.GetContactDetailsRecord
import expo.modules.contacts.next.records.fields.`AddressRecord$Existing`
import expo.modules.contacts.next.records.fields.`AddressRecord$New`
import expo.modules.contacts.next.records.fields.ContactField
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.ModuleDefinition
import kotlin.reflect.KProperty1
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The contacts module (expo-contacts' newer API). ContactsServiceProvider builds its parts when
 * first used and ContactCreator makes its contacts; a contact reaches JavaScript as {id}, and
 * JavaScript passes a contact back by its id; delete removes its raw contacts (ContinuationTask's 3 and 5). The argument types that ContactFieldTypeProvider
 * gives are those of the functions' records. JavaScript hears onContactsChange when the device's
 * contacts change. A contact's postal addresses go through the address mapper (MultiTypeHandler);
 * the new-contact form opens through the form part (ContactsSettings).
 */
class ContactsServiceModule : ModuleBase() {
	/**
	 * Each lazy wraps a ContactsServiceProvider whose second argument, 0 to 6, picks the part it
	 * builds; nothing is built until its value is first read.
	 */
	@JvmField val resolverWrapper = lazy(ContactsServiceProvider(this, 0))
	@JvmField val contentSource = lazy(ContactsServiceProvider(this, 1))
	@JvmField val lookup = lazy(ContactsServiceProvider(this, 2))
	private val contactRepository = lazy(ContactsServiceProvider(this, 3))
	private val contactCreator = lazy(ContactsServiceProvider(this, 4))
	private val permissions = lazy(ContactsServiceProvider(this, 5))
	private val changeObserver = lazy(ContactsServiceProvider(this, 6))
	/**
	 * Unlike the lazy parts, settings is built together with the module.
	 */
	@JvmField val settings = ContactsSettings()

	fun repository() = contactRepository.value as a

	private val creator get() = contactCreator.value as ContactCreator
	private val access get() = permissions.value as AppContextService
	/**
	 * The kind 0 address mapper turns a new address record and a raw contact id into an insert
	 * row, and an existing address record into a row id with the values to update.
	 */
	private val addresses = MultiTypeHandler(0)

	/** A new contact's data rows, each with its MIME type. */
	private fun rows(record: CreateContactRecord) = ((lookup.value as ContactLookup).toRows(record) +
		listOfNotNull(record.image?.let { (contentSource.value as ContactContentSource).toPhotoRow(it) }))
		.map { ContentValues(it.values).apply { put(Data.MIMETYPE, it.mimeType) } }

	/** The record's property for each field JavaScript may ask for; getDetails leaves out the others. */
	private val detailProperties: Map<ContactField, KProperty1<*, *>> = mapOf(
		ContactField.GIVEN_NAME to GetContactDetailsRecord::givenName,
		ContactField.MIDDLE_NAME to MiddleNameProperty.INSTANCE,
		ContactField.FAMILY_NAME to GetContactDetailsRecord::familyName,
		ContactField.PREFIX to GetContactDetailsRecord::prefix,
		ContactField.SUFFIX to GetContactDetailsRecord::suffix,
		ContactField.PHONETIC_GIVEN_NAME to GetContactDetailsRecord::phoneticGivenName,
		ContactField.PHONETIC_MIDDLE_NAME to GetContactDetailsRecord::phoneticMiddleName,
		ContactField.PHONETIC_FAMILY_NAME to GetContactDetailsRecord::phoneticFamilyName,
		ContactField.NOTE to GetContactDetailsRecord::note,
		ContactField.IMAGE to GetContactDetailsRecord::image,
		ContactField.EXTRA_NAMES to ExtraNamesProperty.EXTRA_NAMES,
		ContactField.ADDRESSES to ContactAddressesProperty.INSTANCE,
	)

	/**
	 * Only the id crosses to JavaScript, so each result is a map with the single key "id".
	 */
	private fun toJs(contact: Contact) = mapOf("id" to contact.id)

	/**
	 * Calls the provider and casts its result to KType; each add call's list of these types is in
	 * the same order as its args indices.
	 */
	private fun argumentType(provider: ContactFieldTypeProvider) = provider.invoke() as KType

	/**
	 * Covers the generic casts in getDetails: args[1] to Set<ContactField> and each property to
	 * KProperty1<Any, Any?>.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun definition() = ModuleDefinition {
		// Starting the observer inside the definition block builds and registers it when the
		// definition is built, not on the first function call.
		Name("ExpoContactsNext")
		(changeObserver.value as ContactChangeObserver).start()

		Function("Contact") { id: String -> toJs(creator.createContact(id)) }

		add("getAll", true, listOf(argumentType(ContactFieldTypeProvider.contactQueryOptionsType))) { args ->
			access.ensureReadPermission()
			// A missing options object, or one without a sort order, falls back to UserDefault,
			// which sortColumn turns into a column name or null.
			val sortOrder = (args[0] as ContactQueryOptions?)?.sortOrder ?: SortOrder.UserDefault
			// The repository's results are turned into contacts one by one, keeping the
			// repository's order.
			repository().getAll((lookup.value as ContactLookup).sortColumn(sortOrder)).map { toJs(creator.createContact(it)) }
		}

		add("create", true, listOf(argumentType(ContactFieldTypeProvider.createContactRecordType))) { args ->
			access.ensureWritePermission()
			// rows yields the structured name row, a note row when there is a note and a photo row
			// when there is an image, each tagged with its MIME type; insert takes them together
			// and returns the new contact's id.
			val id = repository().insert(rows(args[0] as CreateContactRecord))
			toJs(creator.createContact(id))
		}

		// No permission is checked before the form opens; a null record opens it with no rows.
		add("presentCreateForm", true, listOf(argumentType(ContactFieldTypeProvider.createContactRecordOptionsType),
			argumentType(ContactFieldTypeProvider.createFormOptionsType))) { args ->
			settings.presentCreateForm(appContext, (args[0] as CreateContactRecord?)?.let { rows(it) } ?: emptyList())
		}

		add("addAddress", true, listOf(typeOf<String>(), typeOf<`AddressRecord$New`>())) { args ->
			access.ensureWritePermission()
			// The raw contact that the address will belong to is looked up first, so a missing
			// contact fails with ERR_CONTACT_NOT_FOUND before any row is written.
			val rawContactId = repository().rawContactId(args[0] as String)
				?: throw CodedException("ERR_CONTACT_NOT_FOUND", "There is no contact with id ${args[0]}", null)
			repository().insertRow(addresses.toInsert(args[1] as `AddressRecord$New`, rawContactId).values)
		}

		add("updateAddress", true, listOf(typeOf<`AddressRecord$Existing`>())) { args ->
			access.ensureWritePermission()
			// toCell gives the existing row's id and its new values, so only that one data row is
			// updated and no contact id is needed.
			val row = addresses.toCell(args[0] as `AddressRecord$Existing`)
			repository().updateRow(row.id, row.values)
		}

		add("getDetails", true, listOf(typeOf<String>(), argumentType(ContactFieldTypeProvider.contactFieldSetType))) { args ->
			access.ensureReadPermission()
			// Whether the contact exists is known only when its awaited details come back null.
			val contact = creator.createContact(args[0] as String)
			val completion = AwaitedCall()
			val details = completion.await(Contact.t(contact, completion))
				?: throw CodedException("ERR_CONTACT_NOT_FOUND", "There is no contact with id ${contact.id}", null)
			val fields = args[1] as Set<ContactField>
			// Keeps the requested fields that have a property and maps each property's name to its
			// value in details; for example, fields {NOTE, IMAGE} give the keys "note" and
			// "image", and requested fields with no entry are dropped.
			detailProperties.filterKeys { it in fields }.values.associate { it.name to (it as KProperty1<Any, Any?>).get(details) }
		}

		// The first task, of kind 3, must find the contact; otherwise ERR_CONTACT_NOT_FOUND is
		// thrown and the second task never runs.
		AsyncFunction("delete") { id: String ->
			run(ContinuationTask(repository(), id, null, 3))
				?: throw CodedException("ERR_CONTACT_NOT_FOUND", "There is no contact with id $id", null)
			// The context is looked up when delete is called; if it is gone, ContextErrors throws
			// ReactContextLost.
			val resolver = (appContext.contextHolder.currentContext() ?: ContextErrors.throwMissingContext()).contentResolver
			run(ContinuationTask(resolver, arrayOf(id), null))
			// JavaScript gets null once both tasks have finished.
			null
		}
	}

}
