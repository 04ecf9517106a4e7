/*
 * Empty payload type for the login calls; no user fields are kept.
 */
package com.branofen.tijimoyong.entity;

public class UserInfoEntity {
}
