/*
 * Generic response envelope pairing an int status code and a message with a payload of type T.
 * getDataOrThrow turns the code into either the payload or an exception, and the three methods
 * after it all route through it. equals, hashCode and toString cover all three fields.
 */
package com.bradetor.lantaren.library.entities;

import json.ApiException;
import json.UnauthorizedException;

import kotlin.jvm.internal.Intrinsics;

public final class BaseResult<T> {
  public final int code;
  public final T data;
  public final String msg;

  /**
   * The defaults give code 0 and null msg and data, so getDataOrThrow on such an instance throws
   * ApiException built with a null message.
   */
  public BaseResult() {
    this(0, null, null);
  }

  public BaseResult(int code, String msg, T data) {
    this.code = code;
    this.msg = msg;
    this.data = data;
  }

  /**
   * Only code 200 yields data, which may itself be null. Code 401 throws UnauthorizedException,
   * and any other code, including 0, throws ApiException, each built with msg.
   */
  public final T getDataOrThrow() {
    try {
      int code = this.code;
      if (code == 200) {
        return this.data;
      }
      String msg = this.msg;
      if (code == 401) {
        throw new UnauthorizedException(msg);
      }
      throw new ApiException(msg);
    } catch (Throwable thrown) {
      // Every throwable caught here, including the two thrown just above, passes through
      // sneakyThrow and leaves unchanged rather than wrapped.
      throw sneakyThrow(thrown);
    }
  }

  /** Same as getDataOrThrow (the name the tree game's coroutines call). */
  public final T getStatusOrThrow() {
    return getDataOrThrow();
  }

  /** Same as getDataOrThrow (the name the room's user card coroutines call). */
  public final T requireData() {
    return getDataOrThrow();
  }

  /** Same as getDataOrThrow (the name the chat coroutines call). */
  public final T data() {
    return getDataOrThrow();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BaseResult)) {
      return false;
    }
    BaseResult baseResult = (BaseResult) obj;
    if (this.code != baseResult.code || !Intrinsics.areEqual(this.msg, baseResult.msg) || !Intrinsics.areEqual(this.data, baseResult.data)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int msgHash;
    int dataHash;
    // For example, code 200 with null msg and data hashes to 200 * 31 * 31 = 192,200.
    int codePart = Integer.hashCode(this.code) * 31;
    String msg = this.msg;
    if (msg != null) {
      msgHash = msg.hashCode();
    } else {
      msgHash = 0;
    }
    int msgPart = (codePart + msgHash) * 31;
    Object data = this.data;
    if (data != null) {
      dataHash = data.hashCode();
    } else {
      dataHash = 0;
    }
    return msgPart + dataHash;
  }

  @Override
  public final String toString() {
    return "BaseResult(code=" + this.code + ", msg=" + this.msg + ", data=" + this.data + ")";
  }

  // Rethrows checked exceptions without declaring them.
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    // The cast to E is erased at run time, so the original throwable is thrown as is. The
    // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
    // the path end.
    throw (E) thrown;
  }
}
