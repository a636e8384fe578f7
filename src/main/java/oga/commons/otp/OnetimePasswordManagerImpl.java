/*
 * Issues random codes from 1 to 999999, unique among the codes held, each valid for three minutes.
 * Expired codes are purged before every lookup.
 */
package oga.commons.otp;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OnetimePasswordManagerImpl {

	private Random random = new SecureRandom();
	private HashMap<Integer, OnetimePassword> otpmap = new HashMap<Integer, OnetimePassword>();
	
	private static Log logger = LogFactory.getLog(OnetimePasswordManagerImpl.class);

	public Integer generate(String objectType,Object object) {
		Integer otp = null;
		do {
			// nextInt(999999) gives 0 to 999998, and adding one gives 1 to 999999. The loop
			// retries on any code still held, including expired ones not yet purged.
			otp = random.nextInt(999999) + 1;
		} while (otpmap.containsKey(otp));

		Calendar c = Calendar.getInstance();
		// For example, a code generated at 10:00:00 expires at 10:03:00.
		c.add(Calendar.MINUTE, 3);
		
		Date expire = c.getTime();
		
		this.otpmap
				.put(otp, new OnetimePassword(otp, expire, objectType, object));
		logger.debug("generated otp.");
		logger.debug(String.format("size: %d", this.otpmap.size()));
		return otp;
	}

	public OnetimePassword get(Integer otp) {
		// 刪除過期的
		this.validation();
		if (this.otpmap.containsKey(otp)) {
			return this.otpmap.get(otp);
		}
		return null;
	}

	/**
	 * 驗證這集合
	 */
	private void validation() {
		Date current = new Date();
		// Keys are gathered first and removed after the loop, because removing from a HashMap
		// while iterating its keySet throws ConcurrentModificationException.
		ArrayList<Integer> target = new ArrayList<Integer>();
		for (Integer key : this.otpmap.keySet()) {
			OnetimePassword otp = this.otpmap.get(key);
			if (otp == null) {
				target.add(key);
				continue;
			}
			// The strict comparison keeps a code whose expiry equals the current millisecond.
			if (otp.getExpire().getTime() < current.getTime()) {
				target.add(key);
				logger.debug(String.format("remove target, objectType %s.",otp.getObjectType()));
			}
		}

		for (Integer key : target) {
			this.otpmap.remove(key);
			logger.debug("removed expired otp.");
		}
	}
}
