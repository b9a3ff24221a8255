/*
 * Declares four log levels in order: DEBUG, INFO, ERROR, NONE.
 */
package app.logging;

public enum LogLevel {
	DEBUG,
	INFO,
	ERROR,
	NONE;
	
	private LogLevel(){
		
	}
}
