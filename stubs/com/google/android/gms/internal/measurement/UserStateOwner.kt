package com.google.android.gms.internal.measurement

/**
 * Plain stand-in for the owner of the chat client's user-state machine under its renamed name;
 * nothing in the tree shows more of it than being handed to the machine's transitions.
 */
class UserStateOwner
