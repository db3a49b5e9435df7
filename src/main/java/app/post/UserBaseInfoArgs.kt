package app.post

/**
 * UserBaseInfo with only the named fields set, as the Kotlin callers build it
 * (`UserBaseInfo(birthday = text)`, `sex = 1`, `address = "A,B,C"`, `nick = ...`): the Java class's
 * constructor with the mask bits of the fields left out.
 */
fun UserBaseInfo(
    nick: String? = null,
    birthday: String? = null,
    sex: Int? = null,
    address: String? = null,
    signature: String? = null,
    hobbies: String? = null,
): UserBaseInfo = UserBaseInfo(nick, birthday, sex, address, signature, hobbies,
    (if (nick == null) 1 else 0) or (if (birthday == null) 2 else 0) or (if (sex == null) 4 else 0) or
        (if (address == null) 8 else 0) or (if (signature == null) 16 else 0) or (if (hobbies == null) 32 else 0))
