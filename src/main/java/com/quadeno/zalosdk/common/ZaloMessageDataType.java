/*
 * Lists delivery states of a sent message, each holding a fixed int code from 0 to 7 that getValue
 * returns.
 */
package com.quadeno.zalosdk.common;

public class ZaloMessageDataType {

	public static enum MESSAGESTATUS {
		UNDEF(0), NOT_EXIST(1), DELIVERED(2), SENT_ZALO(3), SENT_SMS(4), NOT_DELIVERED(
				5), SENT_SMS_FAIL(6), SEEN(7);
		
		private final int value;
		private MESSAGESTATUS(int val) {
			value = val;
		}
		
		public int getValue() {
			return value;
		}

	}
}
