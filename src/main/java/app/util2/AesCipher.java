package app.util2;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密或解密方法
 */
public class AesCipher {
	public String algorithm; // 算法，如 AES
	public String transformation; // 加密转换方式，如 AES/CBC/NoPadding
	public String charset; // 字符集，如 utf-8

	/**
	 * 构建 AES/CBC/NoPadding utf-8
	 */
	public AesCipher() {
		this("AES", "AES/CBC/NoPadding", "UTF-8");
	}

	/**
	 * 使用指定参数构造
	 * 
	 * @param algorithm
	 *            算法，如 AES
	 * @param transformation
	 *            加密转换方式，如 AES/CBC/NoPadding
	 */
	public AesCipher(final String algorithm, final String transformation) {
		this(algorithm, transformation, "UTF-8");
	}

	/**
	 * 使用指定参数构造
	 * 
	 * @param algorithm
	 *            算法，如 AES
	 * @param transformation
	 *            加密转换方式，如 AES/CBC/NoPadding
	 * @param charset
	 *            字符集，如 UTF-8
	 */
	public AesCipher(final String algorithm, final String transformation, final String charset) {
		this.algorithm = algorithm;
		this.transformation = transformation;
		this.charset = charset;
	}

	/**
	 * 解密
	 * 
	 * @param raw
	 *            原始数据
	 * @param key
	 *            key 采用 16、24 或 32 字节类型码
	 * @param iv
	 *            偏移量，一般采用 16 字节类型码
	 * @return 解密后数据
	 * @throws Exception
	 *             异常
	 */
	public byte[] decrypt(final byte[] raw, final String key, final String iv) throws Exception {
		if (raw == null || raw.length == 0) {
			throw new Exception("Empty string");
		}
		byte[] decrypted = new byte[0];
		try {
			IvParameterSpec iv_spec = new IvParameterSpec(iv.getBytes(this.charset));
			SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), this.algorithm);
			Cipher cipher = Cipher.getInstance(this.transformation);
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv_spec);
			decrypted = cipher.doFinal(raw);
		}
		catch (Throwable e) {
			OauthLog.logError("oauth_", e.toString());
			throw new Exception(e);
		}
		return decrypted;

	}

	/**
	 * 加密
	 * 
	 * @param data
	 *            原始数据
	 * @param key
	 *            key 采用 16、24 或 32 字节类型码
	 * @param iv
	 *            偏移量，一般采用 16 字节类型码
	 * @return 加密后数据
	 * @throws Exception
	 *             异常
	 */
	public byte[] encrypt(final String data, final String key, final String iv) throws Exception {
		if (data == null || data.length() == 0) {
			throw new Exception("Empty string");
		}
		byte[] encrypted = null;
		try {
			IvParameterSpec iv_spec = new IvParameterSpec(iv.getBytes(this.charset));
			SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), this.algorithm);
			Cipher cipher = Cipher.getInstance(this.transformation);
			cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv_spec);

			String localString = pad(data);
			encrypted = cipher.doFinal(localString.getBytes());
		}
		catch (NoSuchAlgorithmException e) {
			OauthLog.logError("oauth_", e.toString());
		}

		return encrypted;
	}

	/**
	 * 对字符串进行填充，使字节长度刚好可以被16整除
	 * 
	 * @param raw
	 *            原始数据
	 * @return 填充后数据
	 */
	public static String pad(String raw) {
		int blockSize = 16;
		int representSize = raw.getBytes().length;
		int padSize = blockSize - representSize % blockSize;
		for (int i = 0; i < padSize; i++) {
			raw = raw + " ";
		}
		return raw;
	}

}
