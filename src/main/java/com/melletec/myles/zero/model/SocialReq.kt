package com.melletec.myles.zero.model

/**
 * Body of the social login and registration calls; its fields are those the social sign-in screen
 * sends.
 */
class SocialReq
