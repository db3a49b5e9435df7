package loading

import com.bradetor.lantaren.library.entities.UserInfo

/** A loaded user (null when the server had none), applied to PersonDetailState by StateUpdateLambda kind 16. */
class LoadResult(val value: UserInfo?)
