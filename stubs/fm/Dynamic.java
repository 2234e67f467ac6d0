// Stand-in for the base library this code was written against: a working replacement written
// for this project from the calls the code makes.
package fm;

/**
 * Base class of the library's objects.
 */
public class Dynamic
{
}
