// Stands in for DataStore's State classes as IndexTransform's kind 0 names them: State (Result), Data
// (Success), ReadException (Failure), Final and UnInitialized (RetryResult, CancelResult, OtherResult).
package unnamed

open class Result

class Success(@JvmField val value: Any?, @JvmField val version: Int) : Result()

class Failure(val exception: Throwable) : Result()

class RetryResult : Result()

class CancelResult : Result()

class OtherResult : Result()
