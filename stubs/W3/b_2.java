// Stands for io.ktor.client.statement.HttpResponse.
package W3;

import io.ktor.client.statement.HttpResponse;

public abstract class b_2 extends HttpResponse {
}
