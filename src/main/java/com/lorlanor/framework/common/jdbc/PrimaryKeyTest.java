/*
 * Manual load run: configures IKey.DEFAULT with setConfig(15, 14), then queues 10,001 tasks on a
 * single-thread pool. Each task requests one TEST_A sequence through IPrimaryKey.DEFAULT, discards
 * it and only prints a SQLException.
 */
package com.lorlanor.framework.common.jdbc;

import com.lorlanor.framework.key.IKey;

import java.sql.SQLException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PrimaryKeyTest {
	private static Log LOGGER = LogFactory.getLog(PrimaryKeyTest.class);

	public static void main(String[] args) throws Exception {
		testThreadSeq();

	}

	public static void testThreadSeq() throws Exception {
		IKey.DEFAULT.setConfig(15, 14);
		ExecutorService service = Executors.newFixedThreadPool(1);
		System.currentTimeMillis();
		for (int i = 0; i <= 10000; i++) {
			final int key = i;
			service.execute(new Runnable() {
				@Override
				public void run() {
					try {
						for (int i = 1; i < 2; i++) {
							IPrimaryKey.DEFAULT.getSequence("TEST_A");
						}
					} catch (SQLException e) {
						e.printStackTrace();
					}
					if (key == 5000) {
					}

				}
			});
		}
		// shutdown lets the queued tasks finish but does not wait for them, so main returns right
		// after submitting.
		service.shutdown();
	}

}
