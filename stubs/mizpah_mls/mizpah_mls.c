/*
 * Stand-in for mizpah_mls, the app maker's own native MLS library, which isn't here. It exports
 * every symbol that the uniffi bindings (expo.modules.mizpahmls.uniffi) bind, follows their
 * RustBuffer, call-status and handle rules, and does the group messaging work for real with
 * OpenSSL's libcrypto, in a sealed format of its own (not RFC 9420's wire format):
 * - a key package is 'K' | identity | X25519 public key; the client keeps the private half;
 * - a group holds its id, epoch, 32-byte epoch secret and member identities;
 * - a group message is type ('A' application, 'C' commit, 'P' proposal) | group id | epoch,
 *   then the sender and the content sealed with AES-256-GCM under a key that HKDF-SHA256 derives
 *   from the epoch secret, the header as associated data; a commit carries the next epoch's
 *   secret and member list;
 * - a welcome is 'W' | per added key package (its public key, an ephemeral X25519 public key, a
 *   welcome key sealed under their shared secret) | the group at the committed epoch, sealed
 *   under the welcome key;
 * - the saved state is the whole client sealed under a key derived from the caller's key.
 * Integers are big-endian; byte strings carry an i32 length, lists an i32 count.
 */
#include <openssl/evp.h>
#include <openssl/kdf.h>
#include <openssl/rand.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct { uint64_t capacity; uint64_t len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;
typedef void (*ContinuationCallback)(uint64_t data, int8_t poll_result);

/* MlsError's variants, in the order of MlsException. */
enum { INVALID_INPUT = 1, PROTOCOL, STATE, UNKNOWN_GROUP, WRONG_EPOCH };

enum { KEY = 32, NONCE = 12, TAG = 16, SEALED = NONCE + TAG };

/* ---- Byte buffers, readers and lists ---- */

typedef struct { uint8_t *data; size_t len, cap; } Buf;
typedef struct { const uint8_t *p; size_t len; } Bytes;
typedef struct { const uint8_t *p; size_t left; int bad; } Reader;
typedef struct { size_t count; Buf *items; } List;

/* Makes room for n more bytes and returns where they go; data is never null afterwards. */
static uint8_t *grow(Buf *b, size_t n) {
	if (b->len + n + 1 > b->cap) {
		b->cap = (b->len + n) * 2 + 16;
		b->data = realloc(b->data, b->cap);
	}
	b->len += n;
	return b->data + b->len - n;
}

static void put(Buf *b, const void *p, size_t n) {
	uint8_t *to = grow(b, n);
	if (n) memcpy(to, p, n);
}

static void put_int(Buf *b, uint64_t v, int size) {
	uint8_t *p = grow(b, size);
	for (int i = size - 1; i >= 0; i--, v >>= 8) p[i] = (uint8_t)v;
}

static void put_bytes(Buf *b, const void *p, size_t n) {
	put_int(b, n, 4);
	put(b, p, n);
}

static const uint8_t *take(Reader *r, size_t n) {
	if (r->bad || r->left < n) {
		r->bad = 1;
		return NULL;
	}
	r->p += n;
	r->left -= n;
	return r->p - n;
}

static uint64_t get_int(Reader *r, int size) {
	const uint8_t *p = take(r, size);
	uint64_t v = 0;
	for (int i = 0; p && i < size; i++) v = v << 8 | p[i];
	return v;
}

static Bytes get_bytes(Reader *r) {
	uint32_t n = (uint32_t)get_int(r, 4);
	const uint8_t *p = take(r, n);
	return (Bytes){ p, p ? n : 0 };
}

static void list_add(List *l, const void *p, size_t n) {
	l->items = realloc(l->items, (l->count + 1) * sizeof(Buf));
	l->items[l->count] = (Buf){ 0 };
	put(&l->items[l->count++], p, n);
}

static long list_find(const List *l, Bytes x) {
	for (size_t i = 0; i < l->count; i++)
		if (l->items[i].len == x.len && memcmp(l->items[i].data, x.p, x.len) == 0) return (long)i;
	return -1;
}

static void list_remove(List *l, size_t i) {
	free(l->items[i].data);
	memmove(l->items + i, l->items + i + 1, (l->count - i - 1) * sizeof(Buf));
	l->count--;
}

static void list_free(List *l) {
	for (size_t i = 0; i < l->count; i++) free(l->items[i].data);
	free(l->items);
	*l = (List){ 0 };
}

static void list_copy(List *to, const List *from) {
	for (size_t i = 0; i < from->count; i++) list_add(to, from->items[i].data, from->items[i].len);
}

static void put_list(Buf *b, const List *l) {
	put_int(b, l->count, 4);
	for (size_t i = 0; i < l->count; i++) put_bytes(b, l->items[i].data, l->items[i].len);
}

static void get_list(Reader *r, List *l) {
	for (uint32_t n = (uint32_t)get_int(r, 4); n > 0 && !r->bad; n--) {
		Bytes x = get_bytes(r);
		if (!r->bad) list_add(l, x.p, x.len);
	}
}

/* ---- Crypto ---- */

/* HKDF-SHA256 of ikm with label as info, into a 32-byte key. */
static int derive(uint8_t out[KEY], const uint8_t *ikm, size_t ikm_len, const char *label) {
	EVP_PKEY_CTX *ctx = EVP_PKEY_CTX_new_id(EVP_PKEY_HKDF, NULL);
	size_t len = KEY;
	int ok = ctx && EVP_PKEY_derive_init(ctx) > 0
		&& EVP_PKEY_CTX_set_hkdf_md(ctx, EVP_sha256()) > 0
		&& EVP_PKEY_CTX_set1_hkdf_key(ctx, ikm, (int)ikm_len) > 0
		&& EVP_PKEY_CTX_add1_hkdf_info(ctx, (const unsigned char *)label, (int)strlen(label)) > 0
		&& EVP_PKEY_derive(ctx, out, &len) > 0;
	EVP_PKEY_CTX_free(ctx);
	return ok;
}

/* Appends nonce | AES-256-GCM(plaintext) | tag to out, with all that out held before as associated data. */
static void seal(Buf *out, const uint8_t key[KEY], const uint8_t *plaintext, size_t len) {
	size_t aad_len = out->len;
	grow(out, SEALED + len);
	uint8_t *nonce = out->data + aad_len, *ciphertext = nonce + NONCE;
	EVP_CIPHER_CTX *ctx = EVP_CIPHER_CTX_new();
	int n;
	RAND_bytes(nonce, NONCE);
	EVP_EncryptInit_ex(ctx, EVP_aes_256_gcm(), NULL, key, nonce);
	if (aad_len) EVP_EncryptUpdate(ctx, NULL, &n, out->data, (int)aad_len);
	if (len) EVP_EncryptUpdate(ctx, ciphertext, &n, plaintext, (int)len);
	EVP_EncryptFinal_ex(ctx, ciphertext + len, &n);
	EVP_CIPHER_CTX_ctrl(ctx, EVP_CTRL_GCM_GET_TAG, TAG, ciphertext + len);
	EVP_CIPHER_CTX_free(ctx);
}

/* Opens what seal made; appends the plaintext to out and returns 1 if the tag holds. */
static int unseal(Buf *out, const uint8_t key[KEY], const uint8_t *aad, size_t aad_len, Bytes sealed) {
	if (sealed.len < SEALED) return 0;
	size_t len = sealed.len - SEALED;
	uint8_t *plaintext = grow(out, len);
	EVP_CIPHER_CTX *ctx = EVP_CIPHER_CTX_new();
	int n;
	EVP_DecryptInit_ex(ctx, EVP_aes_256_gcm(), NULL, key, sealed.p);
	if (aad_len) EVP_DecryptUpdate(ctx, NULL, &n, aad, (int)aad_len);
	if (len) EVP_DecryptUpdate(ctx, plaintext, &n, sealed.p + NONCE, (int)len);
	EVP_CIPHER_CTX_ctrl(ctx, EVP_CTRL_GCM_SET_TAG, TAG, (void *)(sealed.p + NONCE + len));
	int ok = EVP_DecryptFinal_ex(ctx, plaintext + len, &n) > 0;
	EVP_CIPHER_CTX_free(ctx);
	return ok;
}

typedef struct { uint8_t public_key[KEY], private_key[KEY]; } KeyPair;

static void new_key_pair(KeyPair *pair) {
	EVP_PKEY_CTX *ctx = EVP_PKEY_CTX_new_id(EVP_PKEY_X25519, NULL);
	EVP_PKEY *key = NULL;
	size_t len = KEY;
	EVP_PKEY_keygen_init(ctx);
	EVP_PKEY_keygen(ctx, &key);
	EVP_PKEY_get_raw_public_key(key, pair->public_key, &len);
	EVP_PKEY_get_raw_private_key(key, pair->private_key, &len);
	EVP_PKEY_free(key);
	EVP_PKEY_CTX_free(ctx);
}

/* X25519 between a private key and a peer's public key, then HKDF into a sealing key. */
static int agree(uint8_t out[KEY], const uint8_t private_key[KEY], const uint8_t *peer) {
	EVP_PKEY *mine = EVP_PKEY_new_raw_private_key(EVP_PKEY_X25519, NULL, private_key, KEY);
	EVP_PKEY *theirs = EVP_PKEY_new_raw_public_key(EVP_PKEY_X25519, NULL, peer, KEY);
	EVP_PKEY_CTX *ctx = EVP_PKEY_CTX_new(mine, NULL);
	uint8_t shared[KEY];
	size_t len = KEY;
	int ok = ctx && theirs && EVP_PKEY_derive_init(ctx) > 0 && EVP_PKEY_derive_set_peer(ctx, theirs) > 0
		&& EVP_PKEY_derive(ctx, shared, &len) > 0 && derive(out, shared, len, "mizpah welcome");
	EVP_PKEY_CTX_free(ctx);
	EVP_PKEY_free(theirs);
	EVP_PKEY_free(mine);
	return ok;
}

/* ---- Clients and groups ---- */

typedef struct {
	Buf id;
	uint64_t epoch;
	uint8_t secret[KEY];
	List members;
	List proposals;    /* members that asked to leave, for the next commit */
	uint8_t pending;   /* this client's commit waits to be merged */
	uint8_t next_secret[KEY];
	List next_members;
} Group;

typedef struct {
	int refs;
	Buf identity;
	size_t key_count;
	KeyPair *keys;     /* the private halves of this client's key packages */
	size_t group_count;
	Group *groups;
} Client;

static void put_group(Buf *b, const Group *g) {
	put_bytes(b, g->id.data, g->id.len);
	put_int(b, g->epoch, 8);
	put(b, g->secret, KEY);
	put_list(b, &g->members);
	put_list(b, &g->proposals);
	put(b, &g->pending, 1);
	if (g->pending) {
		put(b, g->next_secret, KEY);
		put_list(b, &g->next_members);
	}
}

static void get_group(Reader *r, Group *g) {
	Bytes id = get_bytes(r);
	put(&g->id, id.p, id.len);
	g->epoch = get_int(r, 8);
	const uint8_t *secret = take(r, KEY);
	if (secret) memcpy(g->secret, secret, KEY);
	get_list(r, &g->members);
	get_list(r, &g->proposals);
	g->pending = (uint8_t)get_int(r, 1);
	const uint8_t *next = g->pending ? take(r, KEY) : NULL;
	if (next) memcpy(g->next_secret, next, KEY);
	if (g->pending) get_list(r, &g->next_members);
}

static void group_free(Group *g) {
	free(g->id.data);
	list_free(&g->members);
	list_free(&g->proposals);
	list_free(&g->next_members);
}

static Group *add_group(Client *c) {
	c->groups = realloc(c->groups, (c->group_count + 1) * sizeof(Group));
	c->groups[c->group_count] = (Group){ 0 };
	return &c->groups[c->group_count++];
}

static Group *find_group(Client *c, Bytes id) {
	for (size_t i = 0; i < c->group_count; i++)
		if (c->groups[i].id.len == id.len && memcmp(c->groups[i].id.data, id.p, id.len) == 0) return &c->groups[i];
	return NULL;
}

static void delete_group(Client *c, Group *g) {
	group_free(g);
	*g = c->groups[--c->group_count];
}

static void put_client(Buf *b, const Client *c) {
	put_bytes(b, c->identity.data, c->identity.len);
	put_int(b, c->key_count, 4);
	for (size_t i = 0; i < c->key_count; i++) put(b, &c->keys[i], sizeof(KeyPair));
	put_int(b, c->group_count, 4);
	for (size_t i = 0; i < c->group_count; i++) put_group(b, &c->groups[i]);
}

static void get_client(Reader *r, Client *c) {
	Bytes identity = get_bytes(r);
	put(&c->identity, identity.p, identity.len);
	for (uint32_t n = (uint32_t)get_int(r, 4); n > 0 && !r->bad; n--) {
		const uint8_t *pair = take(r, sizeof(KeyPair));
		if (!pair) break;
		c->keys = realloc(c->keys, (c->key_count + 1) * sizeof(KeyPair));
		memcpy(&c->keys[c->key_count++], pair, sizeof(KeyPair));
	}
	for (uint32_t n = (uint32_t)get_int(r, 4); n > 0 && !r->bad; n--) get_group(r, add_group(c));
}

static void client_free(Client *c) {
	for (size_t i = 0; i < c->group_count; i++) group_free(&c->groups[i]);
	free(c->groups);
	free(c->keys);
	free(c->identity.data);
	free(c);
}

static void release(Client *c) {
	if (c && __atomic_sub_fetch(&c->refs, 1, __ATOMIC_ACQ_REL) == 0) client_free(c);
}

/* ---- One call: its client reference, arguments, result and status ---- */

typedef struct {
	Client *client;
	RustCallStatus *status;
	Buf out;
	int arg_count;
	uint8_t *args[2];  /* the argument buffers, which the call owns and frees */
} Call;

static Call begin(uint64_t handle, RustCallStatus *status) {
	return (Call){ .client = (Client *)(uintptr_t)handle, .status = status };
}

static int failed(const Call *call) {
	return call->status->code != 0;
}

/* Reports an MlsError (status 1, error_buf = i32 variant | message); the first failure wins. */
static void fail(Call *call, int variant, const char *message) {
	if (failed(call)) return;
	Buf b = { 0 };
	put_int(&b, variant, 4);
	put_bytes(&b, message, strlen(message));
	call->status->code = 1;
	call->status->error_buf = (RustBuffer){ b.cap, b.len, b.data };
}

/* Takes a byte-string argument: i32 length, then the bytes. */
static Bytes arg(Call *call, RustBuffer buffer) {
	call->args[call->arg_count++] = buffer.data;
	Reader r = { buffer.data, buffer.len, 0 };
	Bytes value = get_bytes(&r);
	if (r.bad || r.left) fail(call, INVALID_INPUT, "malformed argument");
	return value;
}

static Group *group(Call *call, Bytes id) {
	Group *g = failed(call) ? NULL : find_group(call->client, id);
	if (!g) fail(call, UNKNOWN_GROUP, "unknown group");
	return g;
}

/* Frees the arguments, gives back the call's client reference and hands out the result. */
static RustBuffer end(Call *call) {
	for (int i = 0; i < call->arg_count; i++) free(call->args[i]);
	release(call->client);
	if (failed(call) || !call->out.data) {
		free(call->out.data);
		return (RustBuffer){ 0 };
	}
	return (RustBuffer){ call->out.cap, call->out.len, call->out.data };
}

static uint64_t handle_of(Client *c) {
	return (uint64_t)(uintptr_t)c;
}

/* ---- Messages ---- */

/* type | group id | epoch, then the sender and content sealed under the epoch's message key. */
static void group_message(Buf *out, Client *c, const Group *g, char type, const Buf *content) {
	uint8_t key[KEY];
	Buf plaintext = { 0 };
	put_bytes(&plaintext, c->identity.data, c->identity.len);
	if (content) put(&plaintext, content->data, content->len);
	put(out, &type, 1);
	put_bytes(out, g->id.data, g->id.len);
	put_int(out, g->epoch, 8);
	derive(key, g->secret, KEY, "mizpah message");
	seal(out, key, plaintext.data, plaintext.len);
	free(plaintext.data);
}

/* The next member list: the members less those that asked to leave. */
static void start_commit(const Group *g, List *next) {
	list_copy(next, &g->members);
	for (size_t i = 0; i < g->proposals.count; i++) {
		long at = list_find(next, (Bytes){ g->proposals.items[i].data, g->proposals.items[i].len });
		if (at >= 0) list_remove(next, (size_t)at);
	}
}

/*
 * Makes the pending commit: a fresh next secret, and the commit message that carries it with the
 * next members under the current epoch. Writes the Commit record: commit, welcome?, next epoch.
 */
static void finish_commit(Call *call, Group *g, List *next, const Buf *welcome_keys, size_t welcome_count) {
	Buf content = { 0 }, message = { 0 };
	list_free(&g->next_members);
	g->next_members = *next;
	*next = (List){ 0 };
	RAND_bytes(g->next_secret, KEY);
	g->pending = 1;
	put(&content, g->next_secret, KEY);
	put_list(&content, &g->next_members);
	group_message(&message, call->client, g, 'C', &content);
	put_bytes(&call->out, message.data, message.len);
	free(content.data);
	free(message.data);
	if (!welcome_count) {
		put_int(&call->out, 0, 1);
	} else {
		/* 'W' | count | per key package: its public key | ephemeral public key | sealed welcome key */
		Buf welcome = { 0 }, info = { 0 };
		uint8_t welcome_key[KEY];
		RAND_bytes(welcome_key, KEY);
		put(&welcome, "W", 1);
		put_int(&welcome, welcome_count, 4);
		for (size_t i = 0; i < welcome_count; i++) {
			Buf entry = { 0 };
			KeyPair ephemeral;
			uint8_t key[KEY];
			new_key_pair(&ephemeral);
			put(&entry, welcome_keys->data + i * KEY, KEY);
			put(&entry, ephemeral.public_key, KEY);
			agree(key, ephemeral.private_key, welcome_keys->data + i * KEY);
			seal(&entry, key, welcome_key, KEY);
			put(&welcome, entry.data, entry.len);
			free(entry.data);
		}
		Group next = { g->id, g->epoch + 1, { 0 }, g->next_members, { 0 }, 0, { 0 }, { 0 } };
		memcpy(next.secret, g->next_secret, KEY);
		put_group(&info, &next);
		seal(&welcome, welcome_key, info.data, info.len);
		put_int(&call->out, 1, 1);
		put_bytes(&call->out, welcome.data, welcome.len);
		free(welcome.data);
		free(info.data);
	}
	put_int(&call->out, g->epoch + 1, 8);
}

/* ---- Exported: the client object ---- */

uint64_t uniffi_mizpah_mls_fn_clone_mlsclient(uint64_t handle, RustCallStatus *status) {
	(void)status;
	__atomic_add_fetch(&((Client *)(uintptr_t)handle)->refs, 1, __ATOMIC_RELAXED);
	return handle;
}

void uniffi_mizpah_mls_fn_free_mlsclient(uint64_t handle, RustCallStatus *status) {
	(void)status;
	release((Client *)(uintptr_t)handle);
}

uint64_t uniffi_mizpah_mls_fn_constructor_mlsclient_create(RustBuffer identity, RustCallStatus *status) {
	Call call = begin(0, status);
	Bytes id = arg(&call, identity);
	Client *c = NULL;
	if (!failed(&call)) {
		c = calloc(1, sizeof(Client));
		c->refs = 1;
		put(&c->identity, id.p, id.len);
	}
	end(&call);
	return handle_of(c);
}

uint64_t uniffi_mizpah_mls_fn_constructor_mlsclient_load(RustBuffer state, RustBuffer key, RustCallStatus *status) {
	Call call = begin(0, status);
	Bytes sealed = arg(&call, state), k = arg(&call, key);
	Buf plain = { 0 };
	uint8_t state_key[KEY];
	Client *c = NULL;
	if (!failed(&call) && !(derive(state_key, k.p, k.len, "mizpah state") && unseal(&plain, state_key, NULL, 0, sealed))) {
		fail(&call, STATE, "the state can't be opened with this key");
	} else if (!failed(&call)) {
		Reader r = { plain.data, plain.len, 0 };
		c = calloc(1, sizeof(Client));
		c->refs = 1;
		get_client(&r, c);
		if (r.bad || r.left) {
			client_free(c);
			c = NULL;
			fail(&call, STATE, "the state is damaged");
		}
	}
	free(plain.data);
	end(&call);
	return handle_of(c);
}

RustBuffer uniffi_mizpah_mls_fn_method_mlsclient_save(uint64_t handle, RustBuffer key, RustCallStatus *status) {
	Call call = begin(handle, status);
	Bytes k = arg(&call, key);
	uint8_t state_key[KEY];
	if (!failed(&call) && !derive(state_key, k.p, k.len, "mizpah state")) fail(&call, STATE, "unusable state key");
	if (!failed(&call)) {
		Buf plain = { 0 }, sealed = { 0 };
		put_client(&plain, call.client);
		seal(&sealed, state_key, plain.data, plain.len);
		put_bytes(&call.out, sealed.data, sealed.len);
		free(plain.data);
		free(sealed.data);
	}
	return end(&call);
}

RustBuffer uniffi_mizpah_mls_fn_method_mlsclient_identity(uint64_t handle, RustCallStatus *status) {
	Call call = begin(handle, status);
	put_bytes(&call.out, call.client->identity.data, call.client->identity.len);
	return end(&call);
}

/* Each key package is 'K' | identity | X25519 public key; the private key stays with the client. */
RustBuffer uniffi_mizpah_mls_fn_method_mlsclient_key_packages(uint64_t handle, uint32_t count, RustCallStatus *status) {
	Call call = begin(handle, status);
	Client *c = call.client;
	put_int(&call.out, count, 4);
	for (uint32_t i = 0; i < count; i++) {
		Buf package = { 0 };
		c->keys = realloc(c->keys, (c->key_count + 1) * sizeof(KeyPair));
		new_key_pair(&c->keys[c->key_count]);
		put(&package, "K", 1);
		put_bytes(&package, c->identity.data, c->identity.len);
		put(&package, c->keys[c->key_count++].public_key, KEY);
		put_bytes(&call.out, package.data, package.len);
		free(package.data);
	}
	return end(&call);
}

/* ---- Exported: groups ---- */

void uniffi_mizpah_mls_fn_method_mlsclient_create_group(uint64_t handle, RustBuffer group_id, RustCallStatus *status) {
	Call call = begin(handle, status);
	Bytes id = arg(&call, group_id);
	if (!failed(&call) && find_group(call.client, id)) fail(&call, INVALID_INPUT, "the group already exists");
	if (!failed(&call)) {
		Group *g = add_group(call.client);
		put(&g->id, id.p, id.len);
		RAND_bytes(g->secret, KEY);
		list_add(&g->members, call.client->identity.data, call.client->identity.len);
	}
	end(&call);
}

void uniffi_mizpah_mls_fn_method_mlsclient_delete_group(uint64_t handle, RustBuffer group_id, RustCallStatus *status) {
	Call call = begin(handle, status);
	Group *g = group(&call, arg(&call, group_id));
	if (g) delete_group(call.client, g);
	end(&call);
}

RustBuffer uniffi_mizpah_mls_fn_method_mlsclient_groups(uint64_t handle, RustCallStatus *status) {
	Call call = begin(handle, status);
	put_int(&call.out, call.client->group_count, 4);
	for (size_t i = 0; i < call.client->group_count; i++)
		put_bytes(&call.out, call.client->groups[i].id.data, call.client->groups[i].id.len);
	return end(&call);
}

RustBuffer uniffi_mizpah_mls_fn_method_mlsclient_members(uint64_t handle, RustBuffer group_id, RustCallStatus *status) {
	Call call = begin(handle, status);
	Group *g = group(&call, arg(&call, group_id));
	if (g) put_list(&call.out, &g->members);
	return end(&call);
}

uint64_t uniffi_mizpah_mls_fn_method_mlsclient_epoch(uint64_t handle, RustBuffer group_id, RustCallStatus *status) {
	Call call = begin(handle, status);
	Group *g = group(&call, arg(&call, group_id));
	uint64_t epoch = g ? g->epoch : 0;
	end(&call);
	return epoch;
}

RustBuffer uniffi_mizpah_mls_fn_method_mlsclient_add_members(uint64_t handle, RustBuffer group_id, RustBuffer key_packages, RustCallStatus *status) {
	Call call = begin(handle, status);
	Group *g = group(&call, arg(&call, group_id));
	Reader r = { key_packages.data, key_packages.len, 0 };
	uint32_t count = (uint32_t)get_int(&r, 4);
	List next = { 0 };
	Buf keys = { 0 };
	call.args[call.arg_count++] = key_packages.data;
	if (g) start_commit(g, &next);
	for (uint32_t i = 0; g && i < count && !failed(&call); i++) {
		Bytes package = get_bytes(&r);
		Reader p = { package.p, package.len, r.bad };
		const uint8_t *type = take(&p, 1);
		Bytes identity = get_bytes(&p);
		const uint8_t *key = take(&p, KEY);
		if (p.bad || p.left || *type != 'K') {
			fail(&call, INVALID_INPUT, "not a key package");
		} else {
			list_add(&next, identity.p, identity.len);
			put(&keys, key, KEY);
		}
	}
	if (r.bad || r.left) fail(&call, INVALID_INPUT, "malformed key package list");
	if (!failed(&call)) finish_commit(&call, g, &next, &keys, count);
	list_free(&next);
	free(keys.data);
	return end(&call);
}

RustBuffer uniffi_mizpah_mls_fn_method_mlsclient_remove_members(uint64_t handle, RustBuffer group_id, RustBuffer identities, RustCallStatus *status) {
	Call call = begin(handle, status);
	Group *g = group(&call, arg(&call, group_id));
	Reader r = { identities.data, identities.len, 0 };
	List removed = { 0 }, next = { 0 };
	call.args[call.arg_count++] = identities.data;
	get_list(&r, &removed);
	if (r.bad || r.left) fail(&call, INVALID_INPUT, "malformed identity list");
	if (g) start_commit(g, &next);
	for (size_t i = 0; !failed(&call) && i < removed.count; i++) {
		long at = list_find(&next, (Bytes){ removed.items[i].data, removed.items[i].len });
		if (at < 0) fail(&call, INVALID_INPUT, "not a member of the group");
		else list_remove(&next, (size_t)at);
	}
	if (!failed(&call)) finish_commit(&call, g, &next, NULL, 0);
	list_free(&removed);
	list_free(&next);
	return end(&call);
}

RustBuffer uniffi_mizpah_mls_fn_method_mlsclient_commit_pending_proposals(uint64_t handle, RustBuffer group_id, RustCallStatus *status) {
	Call call = begin(handle, status);
	Group *g = group(&call, arg(&call, group_id));
	List next = { 0 };
	if (g) {
		start_commit(g, &next);
		finish_commit(&call, g, &next, NULL, 0);
	}
	return end(&call);
}

void uniffi_mizpah_mls_fn_method_mlsclient_merge_pending_commit(uint64_t handle, RustBuffer group_id, RustCallStatus *status) {
	Call call = begin(handle, status);
	Group *g = group(&call, arg(&call, group_id));
	if (g && !g->pending) fail(&call, STATE, "no pending commit");
	if (!failed(&call)) {
		g->epoch++;
		memcpy(g->secret, g->next_secret, KEY);
		list_free(&g->members);
		list_free(&g->proposals);
		g->members = g->next_members;
		g->next_members = (List){ 0 };
		g->pending = 0;
	}
	end(&call);
}

void uniffi_mizpah_mls_fn_method_mlsclient_clear_pending_commit(uint64_t handle, RustBuffer group_id, RustCallStatus *status) {
	Call call = begin(handle, status);
	Group *g = group(&call, arg(&call, group_id));
	if (g) {
		g->pending = 0;
		list_free(&g->next_members);
	}
	end(&call);
}

/* Joins with the welcome entry for one of this client's key packages; the key package is used up. */
RustBuffer uniffi_mizpah_mls_fn_method_mlsclient_join(uint64_t handle, RustBuffer welcome, RustCallStatus *status) {
	Call call = begin(handle, status);
	Client *c = call.client;
	Bytes w = arg(&call, welcome);
	Reader r = { w.p, w.len, failed(&call) };
	const uint8_t *type = take(&r, 1);
	uint8_t welcome_key[KEY];
	long mine = -1;
	if (r.bad || *type != 'W') fail(&call, INVALID_INPUT, "not a welcome");
	for (uint32_t n = (uint32_t)get_int(&r, 4); !failed(&call) && n > 0 && !r.bad; n--) {
		const uint8_t *entry = take(&r, 2 * KEY);
		Bytes sealed = { take(&r, SEALED + KEY), SEALED + KEY };
		for (size_t i = 0; sealed.p && mine < 0 && i < c->key_count; i++) {
			Buf key = { 0 };
			uint8_t shared[KEY];
			if (memcmp(c->keys[i].public_key, entry, KEY) == 0 && agree(shared, c->keys[i].private_key, entry + KEY)
					&& unseal(&key, shared, entry, 2 * KEY, sealed) && key.len == KEY) {
				memcpy(welcome_key, key.data, KEY);
				mine = (long)i;
			}
			free(key.data);
		}
	}
	if (!failed(&call) && r.bad) fail(&call, INVALID_INPUT, "malformed welcome");
	if (!failed(&call) && mine < 0) fail(&call, PROTOCOL, "the welcome isn't for this client");
	if (!failed(&call)) {
		Buf info = { 0 };
		Group joined = { 0 };
		int ok = unseal(&info, welcome_key, w.p, (size_t)(r.p - w.p), (Bytes){ r.p, r.left });
		Reader g = { info.data, info.len, !ok };
		get_group(&g, &joined);
		if (g.bad || g.left) {
			group_free(&joined);
			fail(&call, PROTOCOL, "the welcome can't be opened");
		} else {
			Group *old = find_group(c, (Bytes){ joined.id.data, joined.id.len });
			if (old) delete_group(c, old);
			*add_group(c) = joined;
			c->keys[mine] = c->keys[--c->key_count];
			put_bytes(&call.out, joined.id.data, joined.id.len);
		}
		free(info.data);
	}
	return end(&call);
}

RustBuffer uniffi_mizpah_mls_fn_method_mlsclient_encrypt(uint64_t handle, RustBuffer group_id, RustBuffer plaintext, RustCallStatus *status) {
	Call call = begin(handle, status);
	Group *g = group(&call, arg(&call, group_id));
	Bytes text = arg(&call, plaintext);
	if (!failed(&call)) {
		Buf content = { 0 }, message = { 0 };
		put(&content, text.p, text.len);
		group_message(&message, call.client, g, 'A', &content);
		put_bytes(&call.out, message.data, message.len);
		free(content.data);
		free(message.data);
	}
	return end(&call);
}

/* A proposal that removes this client from the group, for the others to commit. */
RustBuffer uniffi_mizpah_mls_fn_method_mlsclient_leave(uint64_t handle, RustBuffer group_id, RustCallStatus *status) {
	Call call = begin(handle, status);
	Group *g = group(&call, arg(&call, group_id));
	if (g) {
		Buf message = { 0 };
		group_message(&message, call.client, g, 'P', NULL);
		put_bytes(&call.out, message.data, message.len);
		free(message.data);
	}
	return end(&call);
}

/*
 * Reads a group message. Processed: 1 Application(group, sender, plaintext), 2 Commit(group,
 * epoch), 3 Removed(group), 4 Proposal(group), 5 Ignored (the client's own message).
 */
RustBuffer uniffi_mizpah_mls_fn_method_mlsclient_process(uint64_t handle, RustBuffer message, RustCallStatus *status) {
	Call call = begin(handle, status);
	Client *c = call.client;
	Bytes m = arg(&call, message);
	Reader r = { m.p, m.len, failed(&call) };
	const uint8_t *type = take(&r, 1);
	Bytes id = get_bytes(&r);
	uint64_t epoch = get_int(&r, 8);
	Buf plain = { 0 };
	uint8_t key[KEY];
	if (r.bad || (*type != 'A' && *type != 'C' && *type != 'P')) fail(&call, INVALID_INPUT, "not a group message");
	Group *g = group(&call, id);
	if (g && epoch != g->epoch) fail(&call, WRONG_EPOCH, "the message is from another epoch");
	if (!failed(&call) && !(derive(key, g->secret, KEY, "mizpah message") && unseal(&plain, key, m.p, (size_t)(r.p - m.p), (Bytes){ r.p, r.left })))
		fail(&call, PROTOCOL, "the message can't be opened");
	Reader content = { plain.data, plain.len, failed(&call) };
	Bytes sender = get_bytes(&content);
	if (!failed(&call) && content.bad) fail(&call, PROTOCOL, "malformed message");
	if (failed(&call)) {
	} else if (sender.len == c->identity.len && memcmp(sender.p, c->identity.data, sender.len) == 0) {
		put_int(&call.out, 5, 4);
	} else if (*type == 'A') {
		put_int(&call.out, 1, 4);
		put_bytes(&call.out, id.p, id.len);
		put_bytes(&call.out, sender.p, sender.len);
		put_bytes(&call.out, content.p, content.left);
	} else if (*type == 'P') {
		if (list_find(&g->proposals, sender) < 0) list_add(&g->proposals, sender.p, sender.len);
		put_int(&call.out, 4, 4);
		put_bytes(&call.out, id.p, id.len);
	} else {
		const uint8_t *secret = take(&content, KEY);
		List members = { 0 };
		get_list(&content, &members);
		if (content.bad || content.left) {
			fail(&call, PROTOCOL, "malformed commit");
		} else if (list_find(&members, (Bytes){ c->identity.data, c->identity.len }) < 0) {
			put_int(&call.out, 3, 4);
			put_bytes(&call.out, id.p, id.len);
			delete_group(c, g);
		} else {
			g->epoch++;
			memcpy(g->secret, secret, KEY);
			list_free(&g->members);
			list_free(&g->proposals);
			list_free(&g->next_members);
			g->members = members;
			members = (List){ 0 };
			g->pending = 0;
			put_int(&call.out, 2, 4);
			put_bytes(&call.out, id.p, id.len);
			put_int(&call.out, g->epoch, 8);
		}
		list_free(&members);
	}
	free(plain.data);
	return end(&call);
}

/* ---- Exported: buffers ---- */

RustBuffer ffi_mizpah_mls_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
	(void)status;
	return (RustBuffer){ size, size, calloc(size ? size : 1, 1) };
}

RustBuffer ffi_mizpah_mls_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *status) {
	RustBuffer b = ffi_mizpah_mls_rustbuffer_alloc((uint64_t)bytes.len, status);
	if (bytes.len > 0) memcpy(b.data, bytes.data, (size_t)bytes.len);
	return b;
}

void ffi_mizpah_mls_rustbuffer_free(RustBuffer buffer, RustCallStatus *status) {
	(void)status;
	free(buffer.data);
}

RustBuffer ffi_mizpah_mls_rustbuffer_reserve(RustBuffer buffer, uint64_t additional, RustCallStatus *status) {
	(void)status;
	buffer.capacity = buffer.len + additional;
	buffer.data = realloc(buffer.data, buffer.capacity ? buffer.capacity : 1);
	return buffer;
}

/* ---- Exported: futures. The library has no async functions, so no future handle exists. ---- */

static void no_future(RustCallStatus *status) {
	static const char message[] = "mizpah_mls has no futures";
	status->code = 2;
	status->error_buf = ffi_mizpah_mls_rustbuffer_alloc(sizeof message - 1, status);
	memcpy(status->error_buf.data, message, sizeof message - 1);
}

#define FUTURE_CALLS(name) \
	void ffi_mizpah_mls_rust_future_poll_##name(uint64_t handle, ContinuationCallback callback, uint64_t data) { \
		(void)handle; \
		if (callback) callback(data, 0); \
	} \
	void ffi_mizpah_mls_rust_future_cancel_##name(uint64_t handle) { (void)handle; } \
	void ffi_mizpah_mls_rust_future_free_##name(uint64_t handle) { (void)handle; }
#define FUTURE(name, type) \
	FUTURE_CALLS(name) \
	type ffi_mizpah_mls_rust_future_complete_##name(uint64_t handle, RustCallStatus *status) { \
		(void)handle; \
		no_future(status); \
		return (type){ 0 }; \
	}

FUTURE(u8, uint32_t)
FUTURE(i8, int8_t)
FUTURE(u16, uint32_t)
FUTURE(i16, int16_t)
FUTURE(u32, uint32_t)
FUTURE(i32, int32_t)
FUTURE(u64, uint64_t)
FUTURE(i64, int64_t)
FUTURE(f32, float)
FUTURE(f64, double)
FUTURE(rust_buffer, RustBuffer)
FUTURE_CALLS(void)

void ffi_mizpah_mls_rust_future_complete_void(uint64_t handle, RustCallStatus *status) {
	(void)handle;
	no_future(status);
}

/* ---- Exported: the contract version and API checksums the bindings check ---- */

uint32_t ffi_mizpah_mls_uniffi_contract_version(void) { return 30; }

#define CHECKSUM(name, value) uint32_t uniffi_mizpah_mls_checksum_##name(void) { return value; }
CHECKSUM(method_mlsclient_add_members, 20677)
CHECKSUM(method_mlsclient_clear_pending_commit, 13586)
CHECKSUM(method_mlsclient_commit_pending_proposals, 13500)
CHECKSUM(method_mlsclient_create_group, 29961)
CHECKSUM(method_mlsclient_delete_group, 46112)
CHECKSUM(method_mlsclient_encrypt, 31490)
CHECKSUM(method_mlsclient_epoch, 61151)
CHECKSUM(method_mlsclient_groups, 62235)
CHECKSUM(method_mlsclient_identity, 43793)
CHECKSUM(method_mlsclient_join, 48965)
CHECKSUM(method_mlsclient_key_packages, 41384)
CHECKSUM(method_mlsclient_leave, 57393)
CHECKSUM(method_mlsclient_members, 4585)
CHECKSUM(method_mlsclient_merge_pending_commit, 34581)
CHECKSUM(method_mlsclient_process, 20200)
CHECKSUM(method_mlsclient_remove_members, 29816)
CHECKSUM(method_mlsclient_save, 41906)
CHECKSUM(constructor_mlsclient_create, 42554)
CHECKSUM(constructor_mlsclient_load, 25823)
