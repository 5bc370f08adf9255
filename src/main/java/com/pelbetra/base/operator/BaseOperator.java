/*
 * Collects database writes for one model type as a queue of DbOp objects and runs them together in
 * one transaction. Subclasses turn insert, update, delete and deleteAll into queued operations
 * through addOperation. The caller then invokes perform, which runs every queued op in the order
 * it was added and sets the executed flag only if the whole run finishes without an exception.
 */
package com.pelbetra.base.operator;

import com.pelbetra.base.app.LanteniaDatabase;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.utils.db.BatchOp;
import com.pelbetra.base.utils.db.DbOp;
import com.pelbetra.base.utils.db.SingleOp;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseOperator<T extends Model> {

  private LanteniaDatabase database;
  /**
   * Pending operations in the order they were added; perform does not clear this list, so calling
   * perform again replays every op.
   */
  private List<DbOp> operations;
  private boolean hasExecuted;

  public BaseOperator(LanteniaDatabase database) {
    this.operations = new ArrayList<>();
    this.database = database;
  }

  public BaseOperator(List<DbOp> operations) {
    this.operations = operations;
  }

  protected void addOperation(Function<T, Number> op, T model) {
    addOperation(new SingleOp(op, model));
  }

  protected void addOperation(Function<Collection<T>, Number> op, Collection<T> models) {
    addOperation(new BatchOp(op, models));
  }

  protected void addOperation(DbOp operation) {
    operations.add(operation);
  }

  public List<DbOp> getOperations() {
    return operations;
  }

  /**
   * Stores the caller's list itself rather than a copy, so later addOperation calls append to that
   * shared list.
   */
  public BaseOperator<T> withOperations(List<DbOp> operations) {
    this.operations = operations;
    return this;
  }

  public abstract BaseOperator<T> insert(T model);

  public abstract BaseOperator<T> update(T model);

  public abstract BaseOperator<T> delete(T model);

  public abstract BaseOperator<T> deleteAll(Collection<T> models);

  public BaseOperator<T> perform() throws Exception {
    try {
      database.beginTransaction();
      // If any op throws, setTransactionSuccessful is skipped, endTransaction still runs in the
      // finally block, and the exception leaves before markExecuted, so hasExecuted stays false.
      for (DbOp op : operations) {
        op.perform();
      }

      //these operations only count if they are committed
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }

    markExecuted();
    return this;
  }

  public void markExecuted() {
    hasExecuted = true;
  }

  public boolean hasExecuted() {
    return hasExecuted;
  }
}
