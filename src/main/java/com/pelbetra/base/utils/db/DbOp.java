/*
 * A queued database step whose perform runs it, returning a Number or throwing.
 */
package com.pelbetra.base.utils.db;

/**
 * One queued database operation; perform runs it and returns what the operation returned.
 */
public interface DbOp {

    Number perform() throws Exception;
}
