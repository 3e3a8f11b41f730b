/*
 * Declares an empty singleton object named Constants with no members.
 */
package com.melletec.myles.zero.helper

object Constants
