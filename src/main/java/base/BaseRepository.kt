package base

import com.ralsadex.bmcomm.base.Repository

/**
 * Base of the repositories that live as long as their view model (no lifecycle owner): they
 * call the network and hand results back through callbacks or suspend functions.
 */
abstract class BaseRepository : Repository
