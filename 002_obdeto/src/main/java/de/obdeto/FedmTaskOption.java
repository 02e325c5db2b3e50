package de.obdeto;

public class FedmTaskOption {
	/** type == INVENTORY|REPEAT: listen to first new tag */
	public static final int ID_FIRST_NEW_TAG = 1;
	
	/** type == INVENTORY|REPEAT: listen to every media change */
	public static final int ID_EVERY_NEW_TAG = 2;
	/** get input triggered state of connected readers */
	public static final int ID_NOTIFICATION = 3;
	
	/**
	 * Set in the constructor: no notify ack, port 0, inventory timeout 10, keep-alive on with idle
	 * time 500, 5 probes and interval 500.
	 */
	private int notifyWithAck;
	private int ipPort;
	private byte inventoryTimeout;
	
	/**
	 * provides data, whether to use cryptography mode or not
	 */
	private boolean cryptoMode;
	
	/**
	 * provides string data for the authent command
	 */
	private String authentKey;
	
	private boolean keepAlive;
	private int keepAliveIdleTime;
	private int keepAliveProbeCount;
	private int keepAliveIntervalTime;

	public FedmTaskOption() {
		notifyWithAck = 0;
		ipPort = 0;
		inventoryTimeout = 10;
		cryptoMode = false;
		// An empty key means none has been set. setAuthentKey can never store an empty string,
		// because it only accepts the lengths above.
		authentKey = "";
		
		keepAlive = true;
		keepAliveIdleTime = 500;
		keepAliveProbeCount = 5;
		keepAliveIntervalTime = 500;
	}

	public int getNotifyWithAck() {
		return notifyWithAck;
	}

	public void setNotifyWithAck(int notifyWithAck) {
		this.notifyWithAck = notifyWithAck;
	}
	
	public int getIpPort() {
		return ipPort;
	}

	public void setIpPort(int ipPort) {
		this.ipPort = ipPort;
	}
	
	public byte getInventoryTimeout() {
		return inventoryTimeout;
	}

	public void setInventoryTimeout(byte inventoryTimeout) {
		this.inventoryTimeout = inventoryTimeout;
	}

	public boolean getCryptoMode() {
		return cryptoMode;
	}

	public void setCryptoMode(boolean cryptoMode) {
		this.cryptoMode = cryptoMode;
	}

	/**
	 * Sets a new authentication key for the internal reader task
	 * 
	 * @param authentKey - The authentication key encoded as hex string (32, 48 or 64 characters)
	 * @return 0 on success or -107 if the key length is invalid
	 */
	public int setAuthentKey(String authentKey) {
		// The key is stored only when its length is 32, 48 or 64 hex characters, which is 16, 24
		// or 32 bytes. Any other length keeps the previous key and returns -107. A null key throws
		// NullPointerException.
		if( (authentKey.length() == 32) ||
			(authentKey.length() == 48) ||
			(authentKey.length() == 64) ) {
			this.authentKey = authentKey;
			return 0;
		}
		return -107;
	}

	public String getAuthentKey() {
		return authentKey;
	}	
	
	public boolean getKeepAlive() {
		return keepAlive;
	}

	public void setKeepAlive(boolean keepAlive) {
		this.keepAlive = keepAlive;
	}

	public void setKeepAliveIdleTime(int keepAliveIdleTime) {
		this.keepAliveIdleTime = keepAliveIdleTime;
	}

	public int getKeepAliveIdleTime() {
		return keepAliveIdleTime;
	}

	public void setKeepAliveProbeCount(int keepAliveProbeCount) {
		this.keepAliveProbeCount = keepAliveProbeCount;
	}

	public int getKeepAliveProbeCount() {
		return keepAliveProbeCount;
	}

	public void setKeepAliveIntervalTime(int keepAliveIntervalTime) {
		this.keepAliveIntervalTime = keepAliveIntervalTime;
	}

	public int getKeepAliveIntervalTime() {
		return keepAliveIntervalTime;
	}
}
