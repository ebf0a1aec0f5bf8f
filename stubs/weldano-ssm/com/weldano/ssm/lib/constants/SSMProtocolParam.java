// Stand-in for the SSM (MDM agent) client SDK, which no registry serves; written from the project's callers.
package com.weldano.ssm.lib.constants;

/** Protocol parameter constants of the SSM SDK; the project's callers use none of them by name. */
public interface SSMProtocolParam {
}
