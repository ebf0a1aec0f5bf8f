// Stand-in for the SSM (MDM agent) client SDK, which no registry serves; written from the project's callers.
package com.weldano.ssm.remoteprotocols;

/** Result code constants of the SSM SDK; the project's callers use none of them by name. */
public interface ResultCode {
}
