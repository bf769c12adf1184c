/*
 * Holds the shared Log4j logger that the rest of the code can use.
 */
package net.elmevan.compacttnt;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CompactTNT {
    public static final Logger LOGGER = LogManager.getLogger();
}
