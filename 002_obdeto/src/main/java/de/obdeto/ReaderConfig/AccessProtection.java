/*
 * Holds the string keys for the reader's access-protection settings: one password key, one
 * crypto-mode key and a group of lock keys. The Javadoc of each lock key labels it with one CFG
 * number or one CFG range. Each value is "AccessProtection." followed by the field's own name, so
 * a key string found in a configuration leads straight back to its constant. The class has no
 * state and no methods, so there is nothing to call or to set up in any order.
 */
package de.obdeto.ReaderConfig;

/**
 * Every field is a compile-time String constant, so code that uses one gets the string copied into
 * its own compiled class. Changing a value therefore means recompiling every class that reads it,
 * or those classes keep the old string. The lock keys are separate strings and the labelled
 * numbers overlap. CFG36 to CFG39 and CFG48 each have a key of their own and also fall inside the
 * CFG30-39 and CFG40-49 ranges. CFG30-35 lies inside CFG30-39 as well. Nothing in this class links
 * one key to another.
 */
public final class AccessProtection {
	/**
	 * The key only names the setting; no password value, format or length is held in this class.
	 */
	public static final String Password = "AccessProtection.Password";
	/**
	 * CFG0
	 */
	public static final String Lock_CFG0 = "AccessProtection.Lock_CFG0";
	/**
	 * CFG1
	 */
	public static final String Lock_CFG1 = "AccessProtection.Lock_CFG1";
	/**
	 * CFG2
	 */
	public static final String Lock_CFG2 = "AccessProtection.Lock_CFG2";
	/**
	 * CFG3
	 */
	public static final String Lock_CFG3 = "AccessProtection.Lock_CFG3";
	/**
	 * CFG4
	 */
	public static final String Lock_CFG4 = "AccessProtection.Lock_CFG4";
	/**
	 * CFG5
	 */
	public static final String Lock_CFG5 = "AccessProtection.Lock_CFG5";
	/**
	 * CFG6
	 */
	public static final String Lock_CFG6 = "AccessProtection.Lock_CFG6";
	/**
	 * CFG7
	 */
	public static final String Lock_CFG7 = "AccessProtection.Lock_CFG7";
	/**
	 * CFG8
	 */
	public static final String Lock_CFG8 = "AccessProtection.Lock_CFG8";
	/**
	 * CFG9
	 */
	public static final String Lock_CFG9 = "AccessProtection.Lock_CFG9";
	/**
	 * CFG10
	 */
	public static final String Lock_CFG10 = "AccessProtection.Lock_CFG10";
	/**
	 * CFG11
	 */
	public static final String Lock_CFG11 = "AccessProtection.Lock_CFG11";
	/**
	 * CFG12
	 */
	public static final String Lock_CFG12 = "AccessProtection.Lock_CFG12";
	/**
	 * CFG13
	 */
	public static final String Lock_CFG13 = "AccessProtection.Lock_CFG13";
	/**
	 * CFG14
	 */
	public static final String Lock_CFG14 = "AccessProtection.Lock_CFG14";
	/**
	 * CFG15
	 */
	public static final String Lock_CFG15 = "AccessProtection.Lock_CFG15";
	/**
	 * CFG16
	 */
	public static final String Lock_CFG16 = "AccessProtection.Lock_CFG16";
	/**
	 * CFG17
	 */
	public static final String Lock_CFG17 = "AccessProtection.Lock_CFG17";
	/**
	 * CFG18
	 */
	public static final String Lock_CFG18 = "AccessProtection.Lock_CFG18";
	/**
	 * CFG19
	 */
	public static final String Lock_CFG19 = "AccessProtection.Lock_CFG19";
	/**
	 * CFG20
	 */
	public static final String Lock_CFG20 = "AccessProtection.Lock_CFG20";
	/**
	 * CFG21
	 */
	public static final String Lock_CFG21 = "AccessProtection.Lock_CFG21";
	/**
	 * CFG36
	 */
	public static final String Lock_CFG36 = "AccessProtection.Lock_CFG36";
	/**
	 * CFG37
	 */
	public static final String Lock_CFG37 = "AccessProtection.Lock_CFG37";
	/**
	 * CFG38
	 */
	public static final String Lock_CFG38 = "AccessProtection.Lock_CFG38";
	/**
	 * CFG39
	 */
	public static final String Lock_CFG39 = "AccessProtection.Lock_CFG39";
	/**
	 * CFG48
	 */
	public static final String Lock_CFG48 = "AccessProtection.Lock_CFG48";
	/**
	 * CFG63
	 */
	public static final String Lock_CFG63 = "AccessProtection.Lock_CFG63";
	/**
	 * CFG22-29
	 */
	public static final String Lock_CFG22_29 = "AccessProtection.Lock_CFG22_29";
	/**
	 * CFG30-35
	 */
	public static final String Lock_CFG30_35 = "AccessProtection.Lock_CFG30_35";
	/**
	 * CFG30-39
	 */
	public static final String Lock_CFG30_39 = "AccessProtection.Lock_CFG30_39";
	/**
	 * CFG40-49
	 */
	public static final String Lock_CFG40_49 = "AccessProtection.Lock_CFG40_49";
	/**
	 * CFG50-59
	 */
	public static final String Lock_CFG50_59 = "AccessProtection.Lock_CFG50_59";
	/**
	 * CFG60-62
	 */
	public static final String Lock_CFG60_62 = "AccessProtection.Lock_CFG60_62";
	/**
	 * CFG64-86
	 */
	public static final String Lock_CFG64_86 = "AccessProtection.Lock_CFG64_86";
	/**
	 * Sits outside the lock group but follows the same prefix rule; a renamed field needs a
	 * matching new string, or that rule no longer holds.
	 */
	public static final String CryptoMode = "AccessProtection.CryptoMode";
}
